/*
 * Shows one AchBean.ListBean per row, filling TextViews for course, exam name and score.
 * BaseRecyclersAdapter holds the list and calls the three overrides: getLayout names the row
 * layout, createViewHolder wraps the row view, and bingView copies one item's fields into that
 * holder.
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
 * 全部学科的成绩：学科，考试，分数
 */
public class AchAdapter extends BaseRecyclersAdapter<AchBean.ListBean> {

    public AchAdapter(Context context, List<AchBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, AchBean.ListBean listBean, int i) {
        // Holders of any other type are left untouched rather than cast.
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.course.setText(listBean.getCourse());
            holder.name.setText(listBean.getExam_name());
            holder.score.setText(listBean.getScore());
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        // This row layout must hold TextViews with ids course, name and score, because the binding
        // throws without them.
        return R.layout.item_ach;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.course)
        TextView course;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.score)
        TextView score;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
