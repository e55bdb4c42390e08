/*
 * Draws one dish within a day's order, using the item_fo2 layout: a circular image, the dish name,
 * quantity, price, an optional pickup-window line and, when a type is set, a taken/waiting status
 * badge. OD1Adapter creates one of these for each day row and forwards its own type through
 * setType.
 */
package com.example.millennium_parent.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

public class OD2Adapter extends BaseRecyclersAdapter<ODBean.ListBeanX.DishesListBean.ListBean> {

    private Context context;
    private String type="";

    public OD2Adapter(Context context, List<ODBean.ListBeanX.DishesListBean.ListBean> list) {
        super(context, list);
        this.context=context;
    }


    /**
     * Only stores the value without notifying, so rows already on screen keep their badge until
     * they are bound again.
     */
    public void setType(String type){
        this.type=type;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, ODBean.ListBeanX.DishesListBean.ListBean data, int pos) {
        if (holder instanceof ViewHolder) {
            AppUtil.loadImageCircle(context, ((ViewHolder) holder).img, data.getImage_uri(),30);
            ((ViewHolder) holder).name.setText(data.getDishes_name());
            ((ViewHolder) holder).num.setText("x"+data.getNum());
            ((ViewHolder) holder).price.setText("¥"+data.getSale_price());
            // Both branches set the visibility, and an empty or null window name hides the line,
            // so a recycled row never shows another dish's pickup window.
            if (!TextUtils.isEmpty(data.getWindow_name())){
                ((ViewHolder) holder).chuangkou.setText("取餐窗口 "+data.getWindow_name());
                ((ViewHolder) holder).chuangkou.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).chuangkou.setVisibility(View.GONE);
            }
            // With no type the badge's visibility is left untouched. With a type, every dish shows
            // one of the two states below.
            if (!TextUtils.isEmpty(type)){
                ((ViewHolder) holder).type.setVisibility(View.VISIBLE);
                // Verification status 1 gives the taken badge (已取) in yellow on order_status.
                // Every other value, including 0, gives the waiting badge (待取) in the hint colour
                // on bg_circle.
                if (1==data.getVerification_status()){
                    ((ViewHolder) holder).type.setText("已取");
                    ((ViewHolder) holder).type.setTextColor(context.getResources().getColor(R.color.text_yellow));
                    ((ViewHolder) holder).type.setBackgroundResource(R.drawable.order_status);
                }else {
                    ((ViewHolder) holder).type.setText("待取");
                    ((ViewHolder) holder).type.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                    ((ViewHolder) holder).type.setBackgroundResource(R.drawable.bg_circle);
                }
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_fo2;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.chuangkou)
        TextView chuangkou;
        @BindView(R.id.type)
        TextView type;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
