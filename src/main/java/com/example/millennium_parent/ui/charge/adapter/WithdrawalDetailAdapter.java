/*
 * Shows withdrawal rows from WithBean.DataBean entries with the item_withdrawal layout. Its
 * overrides give the base adapter the layout id and a ViewHolder for each row. bingView writes the
 * entity's remark, apply time, status text and money into the holder's four text views.
 */
package com.example.millennium_parent.ui.charge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.WithBean;

import java.util.List;

public class WithdrawalDetailAdapter extends BaseRecyclersAdapter<WithBean.DataBean> {
    public WithdrawalDetailAdapter(Context context, List<WithBean.DataBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_withdrawal;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, WithBean.DataBean entity, int position) {
        // A holder of another type is skipped and keeps its previous text. The money value has ""
        // appended so setText gets a String, e.g. 50 becomes "50".
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).name.setText(entity.getRemark());
            ((ViewHolder) holder).time.setText(entity.getApply_time_date());
            ((ViewHolder) holder).type.setText(entity.getStatus_txt());
            ((ViewHolder) holder).num.setText(entity.getMoney()+"");
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }
    public class ViewHolder extends Holder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.type)
        TextView type;
        public ViewHolder(View itemView) {
            super(itemView);
            // The four fields stay null until this bind runs, so it has to come before any
            // bingView call.
            ButterKnife.bind(this, itemView);
        }
    }
}
