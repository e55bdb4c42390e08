/*
 * Lists one subject's results, one AchBean.ListBean per row, with exam name, exam date, score and
 * class rank. The base adapter supplies rows through getLayout and createViewHolder, and bingView
 * writes each item's values into the holder's four TextViews.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.AchBean;

import java.util.List;

/**
 * 单一学科的成绩：考试，日期，分数，班级排名
 */
public class AchOneAdapter extends BaseRecyclersAdapter<AchBean.ListBean> {

    public AchOneAdapter(Context context, List<AchBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, AchBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getExam_name());
            holder.time.setText(listBean.getExam_date());
            holder.score.setText(listBean.getScore());
            // The rank is placed inside a phrase by string concatenation, so a class rank of 3
            // shows as 班级第3名.
            holder.rank.setText("班级第" + listBean.getClass_rank() + "名");
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        // This layout has to contain name, time, score and rank TextViews for the binding to
        // succeed.
        return R.layout.item_ach_one;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.rank)
        TextView rank;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
