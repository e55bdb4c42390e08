/*
 * Shows recharge options from RechargeBean entries with the item_recharge layout, and styles each
 * row by the entry's select flag. bingView first sets the two texts, then picks one of two looks.
 * A selected entry shows the icon, the pay_jine1 background and white text; any other entry hides
 * the icon and uses pay_jine0 with the theme colour.
 */
package com.example.millennium_parent.ui.charge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseRecyclersAdapter<RechargeBean> {
    /**
     * Kept only to resolve the drawables and colours that bingView needs.
     */
    private Context context;
    public RechargeAdapter(Context context, List<RechargeBean> dataList) {
        super(context, dataList);
        this.context=context;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_recharge;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, RechargeBean entity, int position) {
        // Both branches below set all four styled properties: icon visibility, background and both
        // text colours. A recycled row therefore never keeps the look of the entry it showed
        // before.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).num.setText(entity.getNum());
            ((ViewHolder) holder).give.setText(entity.getGive());
            // The look comes from the bean itself, so moving the highlight to another row means
            // changing the beans' select flags and binding the rows again.
            if (entity.isSelect()){
                ((ViewHolder) holder).iconChongzhi.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).parent.setBackground(context.getResources().getDrawable(R.mipmap.pay_jine1));
                ((ViewHolder) holder).num.setTextColor(context.getResources().getColor(R.color.white));
                ((ViewHolder) holder).give.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                ((ViewHolder) holder).iconChongzhi.setVisibility(View.GONE);
                ((ViewHolder) holder).parent.setBackground(context.getResources().getDrawable(R.mipmap.pay_jine0));
                ((ViewHolder) holder).num.setTextColor(context.getResources().getColor(R.color.theme_color));
                ((ViewHolder) holder).give.setTextColor(context.getResources().getColor(R.color.theme_color));
            }

        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }
    public class ViewHolder extends Holder {
        @BindView(R.id.icon_chongzhi)
        ImageView iconChongzhi;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.give)
        TextView give;
        @BindView(R.id.parent)
        RelativeLayout parent;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, which bingView relies on.
            ButterKnife.bind(this, itemView);
        }
    }
}
