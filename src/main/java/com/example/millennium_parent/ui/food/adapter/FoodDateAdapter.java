/*
 * Renders the horizontal date strip. Each cell is sized to a fifth of the width given at
 * construction and shows the weekday and month-day of a FoodDateBean.ListBean. Its choice flag,
 * is_table_reservation and is_order decide the text colour, background and order label. All of
 * these come from the bean, so a change shows only after the cell is rebound.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 日期横条：星期和月日，选中的日期用主题色，不能订餐的日期用灰字，已下单的日期标"已订"
 */
public class FoodDateAdapter extends BaseRecyclersAdapter<FoodDateBean.ListBean> {

    private Context context;
    private int width;

    /**
     * width is the screen width: five dates fill it.
     */
    public FoodDateAdapter(Context context, List<FoodDateBean.ListBean> list, int width) {
        super(context, list);
        this.context = context;
        this.width = width;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, FoodDateBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            ViewGroup.LayoutParams params = holder.dateLl.getLayoutParams();
            // Integer division: 1080 / 5 gives 216 per cell, while 1082 / 5 also gives 216 and
            // leaves 2 unused.
            params.width = width / 5;
            holder.dateLl.setLayoutParams(params);
            try {
                // If the day does not parse, the weekday text is left as it was.
                holder.week.setText(DateUtil.getWeekOfDate(new SimpleDateFormat("yyyy-MM-dd").parse(listBean.getDay())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Drops the "yyyy-" prefix, leaving "MM-dd".
            holder.day.setText(listBean.getDay().substring(5));
            // The chosen date always wins with white text on theme_color. Otherwise
            // is_table_reservation 0 gives hint-coloured text and any other value black, both on
            // white.
            int color = listBean.isChoice() ? R.color.white
                    : listBean.getIs_table_reservation() == 0 ? R.color.text_hint_color : R.color.black;
            holder.week.setTextColor(context.getResources().getColor(color));
            holder.day.setTextColor(context.getResources().getColor(color));
            holder.dateLl.setBackgroundResource(listBean.isChoice() ? R.color.theme_color : R.color.white);
            // INVISIBLE rather than GONE keeps the label's space, so cells with and without it
            // stay the same height; only is_order 1 shows it.
            holder.order.setVisibility(listBean.getIs_order() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_food_date;
    }

    public class ViewHolder extends BaseRecyclersAdapter<FoodDateBean.ListBean>.Holder {

        @BindView(R.id.date_ll)
        LinearLayout dateLl;
        @BindView(R.id.week)
        TextView week;
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.order)
        TextView order;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
