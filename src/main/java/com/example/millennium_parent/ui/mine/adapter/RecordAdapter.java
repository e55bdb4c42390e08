/*
 * Lists spending records by giving BaseRecyclersAdapter the item_record layout, a holder factory
 * and a bind step that writes one record's remark, creation time and amount into the row. The
 * holder fills its three TextViews through ButterKnife in its constructor, before any binding
 * reaches it.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.RecordBean;

import java.util.List;

/**
 * One spending record a row: what, when, and the amount.
 */
public class RecordAdapter extends BaseRecyclersAdapter<RecordBean.ListBean> {

    public RecordAdapter(Context context, List<RecordBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, RecordBean.ListBean data, int pos) {
        // Holders of another type are left untouched.
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(data.getRemark());
            holder.time.setText(data.getCreate_time());
            // The minus sign is added as text, so an amount of 12.50 shows as -12.50 and every row
            // reads as money spent.
            holder.money.setText("-" + data.getMoney());
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_record;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
