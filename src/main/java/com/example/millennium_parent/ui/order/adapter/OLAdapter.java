/*
 * Lists a parent's orders, one row each, from the item_ol layout. Each row shows the student's
 * nickname, the amount paid, the dish count, a 配餐 or 点餐 kind label, an optional status badge and a
 * horizontal strip of the order's dishes from OLChildAdapter. setStatus stores one value, shared
 * by all rows, that decides whether badges are shown. Tapping a row's background hands that row's
 * position and data to the click listener inherited from the base adapter.
 */
package com.example.millennium_parent.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.OLBean;

import java.util.List;

public class OLAdapter extends BaseRecyclersAdapter<OLBean.ListBean> {

    private List<OLBean.ListBean> list;
    private Context context;
    /**
     * Stays null until setStatus is called. Because only "0" shows badges, a null status hides
     * every badge.
     */
    private String status;

    public OLAdapter(Context context, List<OLBean.ListBean> list) {
        super(context, list);
        this.context=context;
        this.list=list;
    }

    /**
     * Only stores the value without notifying, so rows already on screen keep their badge
     * visibility until they are rebound.
     */
    public void setStatus(String status){
        this.status=status;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, OLBean.ListBean data, int pos) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).name.setText(data.getStudent_info().getNickname());
            ((ViewHolder) holder).price.setText("¥"+data.getPay_amount());
            ((ViewHolder) holder).allNum.setText("共"+data.getDishes_num()+"件");

            // Type "1" labels the order 配餐 in the peican colour. Any other type, including null,
            // labels it 点餐 in the theme colour.
            if ("1".equals(data.getType())) {
                ((ViewHolder) holder).orderNo.setText("配餐");
                ((ViewHolder) holder).orderNo.setTextColor(context.getResources().getColor(R.color.peican));
            }else {
                ((ViewHolder) holder).orderNo.setText("点餐");
                ((ViewHolder) holder).orderNo.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
            // Ids 3 and 5 use the theme-coloured badge, 10 and 7–9 the hint-coloured one. The
            // checks are separate ifs, but the ids never overlap, so at most one applies per row;
            // any other id shows an empty badge, not the one of the order shown before in the row.
            ((ViewHolder) holder).status.setText("");
            ((ViewHolder) holder).status.setBackgroundResource(0);
            if (3==data.getOrder_status_id()){
                ((ViewHolder) holder).status.setText("待付款");
                ((ViewHolder) holder).status.setTextColor(context.getResources().getColor(R.color.theme_color));
                ((ViewHolder) holder).status.setBackgroundResource(R.drawable.order_status);
            }if (5==data.getOrder_status_id()) {
                ((ViewHolder) holder).status.setText("待取餐");
                ((ViewHolder) holder).status.setTextColor(context.getResources().getColor(R.color.theme_color));
                ((ViewHolder) holder).status.setBackgroundResource(R.drawable.order_status);
            }if (10==data.getOrder_status_id()){
                ((ViewHolder) holder).status.setText("已完成");
                ((ViewHolder) holder).status.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                ((ViewHolder) holder).status.setBackgroundResource(R.drawable.bg_circle);
            }if (7==data.getOrder_status_id()||8==data.getOrder_status_id()||9==data.getOrder_status_id()){
                ((ViewHolder) holder).status.setText("售后");
                ((ViewHolder) holder).status.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                ((ViewHolder) holder).status.setBackgroundResource(R.drawable.bg_circle);
            }
            // Status "0" shows the badge chosen above. Any other value, or none, hides it while
            // keeping its text.
            if ("0".equals(status)){
                ((ViewHolder) holder).status.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).status.setVisibility(View.GONE);
            }
            // A new nested adapter and layout manager are created on each bind, replacing those
            // left from the row's previous order.
            OLChildAdapter adapter=new OLChildAdapter(context,data.getDishes_list());
            // Horizontal scrolling is switched off, so the strip cannot be scrolled and shows only
            // the dishes that fit across the row.
            LinearLayoutManager manager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            ((ViewHolder) holder).recyclerView.setLayoutManager(manager);
            ((ViewHolder) holder).recyclerView.setAdapter(adapter);

            ((ViewHolder) holder).recycle_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and data are the values captured at this bind. Each rebind installs a
                    // new listener carrying the current row's values.
                    mOnItemClickListener.onItemClick(pos,data);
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
        return R.layout.item_ol;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.order_no)
        TextView orderNo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.all_num)
        TextView allNum;
        @BindView(R.id.recycle_bg)
        TextView recycle_bg;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
