/*
 * Draws each IngTypeBean.ListBean as one name label whose colours follow its isChoice flag.
 * bingView only reads that flag. To change the selection, the flags in the list must change and
 * the affected rows must then be bound again.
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
import com.example.millennium_parent.bean.IngTypeBean;

import java.util.List;

/**
 * The ingredient categories down the left side; the chosen one shows white on the theme colour.
 */
public class IngTypeAdapter extends BaseRecyclersAdapter<IngTypeBean.ListBean> {

    private Context context;

    public IngTypeAdapter(Context context, List<IngTypeBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, IngTypeBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getName());
            // Both colours are set on every bind because rows are recycled; skipping the unchosen
            // case would leave a reused row in the chosen style.
            holder.name.setBackgroundColor(context.getResources().getColor(listBean.isChoice() ? R.color.theme_color : R.color.white));
            // A chosen row gets a theme_color background with white text; any other row gets a
            // white background with text_hint_middle_color text.
            holder.name.setTextColor(context.getResources().getColor(listBean.isChoice() ? R.color.white : R.color.text_hint_middle_color));
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_ing_type;
    }

    public class ViewHolder extends BaseRecyclersAdapter<IngTypeBean.ListBean>.Holder {

        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
