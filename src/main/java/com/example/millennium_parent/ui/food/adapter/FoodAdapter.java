/*
 * Renders the dish list with a per-dish count and jia and jian controls. bingView shows a
 * FoodListBean's image, title, price, window name and buy_num. Taps on jia and jian become
 * onJiaClick and onJianClick with the row's position, and the registered onNumClickLis decides
 * what changes. A row shows a new buy_num only once it is bound again.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.FoodListBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

/**
 * 菜品列表：图片、菜名、价格、取餐窗口，加减按钮和已加入购物车的份数
 */
public class FoodAdapter extends BaseRecyclersAdapter<FoodListBean> {

    private Context context;
    /**
     * Optional: while it is null, taps on jia and jian do nothing.
     */
    private onNumClickLis onNumClickLis;

    public FoodAdapter(Context context, List<FoodListBean> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * May be set before or after rows are bound, since the click handlers read the field at tap
     * time.
     */
    public void setOnNumClickLis(onNumClickLis onNumClickLis) {
        this.onNumClickLis = onNumClickLis;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, FoodListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            AppUtil.loadImageCircle(context, holder.img, listBean.getImage_uri(), 10);
            holder.name.setText(listBean.getTitle());
            holder.price.setText("¥" + listBean.getSale_price());
            holder.chuangkou.setText("取餐窗口  " + listBean.getWindow_name());
            holder.num.setText(listBean.getBuy_num() + "");
            // Nothing of the dish in the cart yet: only the plus button shows.
            holder.jian.setVisibility(listBean.getBuy_num() > 0 ? View.VISIBLE : View.GONE);
            holder.num.setVisibility(listBean.getBuy_num() > 0 ? View.VISIBLE : View.GONE);
            // New listeners replace the old ones on every bind, so a recycled holder reports the
            // position i of the item it now shows.
            holder.jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNumClickLis != null) {
                        onNumClickLis.onJiaClick(i);
                    }
                }
            });
            holder.jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNumClickLis != null) {
                        onNumClickLis.onJianClick(i);
                    }
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_food;
    }

    /**
     * 加减份数
     */
    public interface onNumClickLis {
        /**
         * position is the index that bingView received when the row was last bound.
         */
        void onJiaClick(int position);

        /**
         * Reached only from a row with buy_num above zero, since jian is hidden otherwise.
         */
        void onJianClick(int position);
    }

    public class ViewHolder extends BaseRecyclersAdapter<FoodListBean>.Holder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.chuangkou)
        TextView chuangkou;
        @BindView(R.id.jian)
        ImageView jian;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.jia)
        ImageView jia;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
