/*
 * Renders one confirm-order row per day. bingView builds a date heading and a dish list from a
 * FoodOrderBean.ListBean, and meal appends one line per dish for each of the three meals.
 * FoodOrderActivity refills the list and notifies, which rebinds every row.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.FoodListBean;
import com.example.millennium_parent.bean.FoodOrderBean;
import com.example.millennium_parent.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 确认订单：每天一行，日期星期，下面按早餐、中餐、晚餐列出菜品、份数和单价
 */
public class FOAdapter extends BaseRecyclersAdapter<FoodOrderBean.ListBean> {

    public FOAdapter(Context context, List<FoodOrderBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, FoodOrderBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            // substring(5) drops the "yyyy-" prefix of a "yyyy-MM-dd" day, and the remaining dash
            // becomes 月, giving "MM月dd日"; the day needs at least five characters.
            String time = listBean.getDay().substring(5).replace("-", "月") + "日";
            try {
                // The weekday follows after three spaces; if the day cannot be parsed, the heading
                // keeps just the month and day.
                time = time + "   " + DateUtil.getWeekOfDate(new SimpleDateFormat("yyyy-MM-dd").parse(listBean.getDay()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.time.setText(time);
            StringBuilder dishes = new StringBuilder();
            // Breakfast, lunch and supper in that order; meal expects each list to be non-null,
            // and an empty one adds nothing.
            meal(dishes, "早餐", listBean.getBreakfast());
            meal(dishes, "中餐", listBean.getLunch());
            meal(dishes, "晚餐", listBean.getSupper());
            // trim removes the newline after the last dish; a day with no dishes shows empty text.
            holder.dishes.setText(dishes.toString().trim());
        }
    }

    private void meal(StringBuilder dishes, String name, List<FoodListBean> list) {
        for (FoodListBean bean : list) {
            // One line per dish: 2 servings at 8 under 中餐 give "中餐  title  x2  ¥8".
            dishes.append(name).append("  ").append(bean.getTitle()).append("  x").append(bean.getBuy_num())
                    .append("  ¥").append(bean.getSale_price()).append("\n");
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_food_order;
    }

    public class ViewHolder extends BaseRecyclersAdapter<FoodOrderBean.ListBean>.Holder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.dishes)
        TextView dishes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
