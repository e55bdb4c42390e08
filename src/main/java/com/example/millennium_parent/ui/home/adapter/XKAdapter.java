/*
 * Shows SchoolBean.ListBean items as name labels whose text colour and background follow isChoice.
 * The base adapter provides mContext and calls bingView for each row, so the chosen look follows
 * whatever flags the list holds when a row is bound.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.SchoolBean;

import java.util.List;

/**
 * 学科筛选（popup_xueke）：选中的学科以主题色显示
 */
public class XKAdapter extends BaseRecyclersAdapter<SchoolBean.ListBean> {

    public XKAdapter(Context context, List<SchoolBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, SchoolBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getName());
            // Chosen rows get theme_color text and others text_hint_middle_color; both branches
            // set a colour, so recycled rows are reset.
            holder.name.setTextColor(ContextCompat.getColor(mContext,
                    listBean.isChoice() ? R.color.theme_color : R.color.text_hint_middle_color));
            // The background switches between the order_status and bg_circle drawables by the same
            // flag.
            holder.name.setBackgroundResource(listBean.isChoice() ? R.drawable.order_status : R.drawable.bg_circle);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_xueke;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
