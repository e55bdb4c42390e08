/*
 * Lists tuition items: BaseRecyclersAdapter receives the item_tuition layout, a holder factory and
 * a bind step that copies each item's title, amount and status text into the row. The holder's
 * views are filled by ButterKnife in its constructor, so they are ready before bingView receives
 * the holder.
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
import com.example.millennium_parent.bean.TuitionBean;

import java.util.List;

/**
 * 学费项目列表
 */
public class TuitionAdapter extends BaseRecyclersAdapter<TuitionBean.ListBean> {

    public TuitionAdapter(Context context, List<TuitionBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, TuitionBean.ListBean data, int pos) {
        // Holders of another type get no text. The status column shows getStatus_txt as given,
        // with no mapping done in this adapter.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).title.setText(data.getTitle());
            ((ViewHolder) holder).amount.setText(data.getAmount());
            ((ViewHolder) holder).status.setText(data.getStatus_txt());
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_tuition;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.status)
        TextView status;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
