/*
 * Turns each LeaListBean.ListBean into a row of four TextViews: student name, leave period, reason
 * and status text. BaseRecyclersAdapter owns the list and calls getLayout, createViewHolder and
 * bingView, and only bingView reads item data.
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
import com.example.millennium_parent.bean.LeaListBean;

import java.util.List;

/**
 * 请假记录：学生，请假时间，原因，审核状态
 */
public class LeaveAdapter extends BaseRecyclersAdapter<LeaListBean.ListBean> {

    public LeaveAdapter(Context context, List<LeaListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, LeaListBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getStudent_name());
            // Start and end are joined with " 至 ", so a start of 08:00 and an end of 17:00 show as
            // 08:00 至 17:00.
            holder.time.setText(listBean.getStart_time() + " 至 " + listBean.getEnd_time());
            holder.reason.setText(listBean.getReason());
            // The server's status_txt is shown as given; no status code is mapped here.
            holder.type.setText(listBean.getStatus_txt());
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        // Needs TextViews with ids name, time, reason and type, which the binding requires.
        return R.layout.item_leave;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.reason)
        TextView reason;
        @BindView(R.id.type)
        TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
