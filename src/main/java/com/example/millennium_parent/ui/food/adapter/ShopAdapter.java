/*
 * Binds each cart group (a ShopDataBean) to a row with its name and a nested dish list run by a
 * FoodAdapter made for that row. Taps on the nested list's plus and minus come back through
 * onNumClickLis. post then stamps the tapped dish bean with its location and direction before
 * publishing it, so nothing in this adapter changes a list itself.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.FoodListBean;
import com.example.millennium_parent.bean.ShopDataBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车弹框：每餐一组，组内菜品可加减。加减把菜品连同组号 pos、组内序号 posChild 和方向 isJia
 * 经 EventBus 发给打开弹框的页面；第一组的"清空购物车"发 "clear"。
 */
public class ShopAdapter extends BaseRecyclersAdapter<ShopDataBean> {

    /**
     * Kept for building each row's nested adapter and layout manager in bingView.
     */
    private Context context;

    public ShopAdapter(Context context, List<ShopDataBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, ShopDataBean shopDataBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(shopDataBean.getName());
            // Visibility is set on every bind, not only for row 0, because rows are recycled and a
            // reused first row would otherwise keep showing the button; GONE also frees the space.
            holder.clear.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            holder.clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post("clear");
                }
            });
            // A new FoodAdapter is built on every bind, so a recycled row never keeps the previous
            // group's dishes.
            FoodAdapter adapter = new FoodAdapter(context, shopDataBean.getList());
            adapter.setOnNumClickLis(new FoodAdapter.onNumClickLis() {
                @Override
                public void onJiaClick(int position) {
                    // position is the dish index inside this group and i the group's row index;
                    // e.g. the third dish of the second group posts pos 1, posChild 2.
                    post(shopDataBean.getList().get(position), i, position, true);
                }

                @Override
                public void onJianClick(int position) {
                    post(shopDataBean.getList().get(position), i, position, false);
                }
            });
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The fields are written onto the dish bean held in the group's list, so each tap overwrites
     * the previous tap's pos, posChild and jia before the same object is posted.
     */
    private void post(FoodListBean bean, int pos, int posChild, boolean isJia) {
        bean.setPos(pos);
        bean.setPosChild(posChild);
        bean.setJia(isJia);
        EventBus.getDefault().post(bean);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_shop;
    }

    /**
     * Fields are package-visible so the binding class can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    public class ViewHolder extends BaseRecyclersAdapter<ShopDataBean>.Holder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.clear)
        TextView clear;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
