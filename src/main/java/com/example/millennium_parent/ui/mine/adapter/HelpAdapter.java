/*
 * Shows help questions in a RecyclerView by giving BaseRecyclersAdapter the item_help layout, a
 * holder factory and a per-row bind step. Each holder fills its title and content fields through
 * ButterKnife as soon as it is built, so bingView can write straight into them.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.HelpBean;

import java.util.List;

/**
 * One question a row: its title and its answer (HTML).
 */
public class HelpAdapter extends BaseRecyclersAdapter<HelpBean.ListBean> {

    public HelpAdapter(Context context, List<HelpBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, HelpBean.ListBean data, int pos) {
        // Rows with a different holder type are skipped without binding.
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.title.setText(data.getTitle());
            // The answer is rendered from HTML only when both vice_data and its content exist;
            // otherwise setText is not called for the content view.
            if (data.getVice_data() != null && data.getVice_data().getContent() != null) {
                holder.content.setText(Html.fromHtml(data.getVice_data().getContent()));
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_help;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
