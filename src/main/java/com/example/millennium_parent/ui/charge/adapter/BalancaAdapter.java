/*
 * Shows balance-record rows from BalanceBean.ListBean entries with the item_balance layout. It
 * supplies three BaseRecyclersAdapter overrides: the row layout id, a ViewHolder that wraps a row
 * view, and bingView, which copies one entity's values into that holder's four text views.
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
import com.example.millennium_parent.bean.BalanceBean;

import java.util.List;

public class BalancaAdapter extends BaseRecyclersAdapter<BalanceBean.ListBean> {
    public BalancaAdapter(Context context, List<BalanceBean.ListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_balance;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, BalanceBean.ListBean entity, int position) {
        // Holders of any other type fail this check and keep their old contents. Appending ""
        // turns whatever getSy_money returns into a String, e.g. 12.5 becomes "12.5", so setText
        // always gets text.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).time.setText(entity.getChange_time());
            ((ViewHolder) holder).balance.setText(entity.getSy_money() + "");
            ((ViewHolder) holder).change.setText(entity.getBalance());
            ((ViewHolder) holder).type.setText(entity.getRemark());
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.change)
        TextView change;
        @BindView(R.id.balance)
        TextView balance;
        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before bingView reads the fields, since ButterKnife.bind is what fills
            // the four @BindView views from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
