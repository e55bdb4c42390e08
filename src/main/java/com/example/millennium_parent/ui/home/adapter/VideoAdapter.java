/*
 * Lists VideoBean.ListBean items by name and colours each label by its isChoice flag. The base
 * adapter calls bingView for each row. A new chosen item shows only after the list's flags are
 * updated and the rows are bound again.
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
import com.example.millennium_parent.bean.VideoBean;

import java.util.List;

/**
 * The monitors of a school, one name a row; the one playing shows in the theme colour.
 */
public class VideoAdapter extends BaseRecyclersAdapter<VideoBean.ListBean> {

    /**
     * Kept from the constructor to resolve colours in bingView.
     */
    private Context context;

    public VideoAdapter(Context context, List<VideoBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, VideoBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getName());
            // Both outcomes set a colour, theme_color when chosen and black otherwise, so a
            // recycled row never keeps the previous item's colour.
            holder.name.setTextColor(context.getResources().getColor(listBean.isChoice() ? R.color.theme_color : R.color.black));
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_video;
    }

    public class ViewHolder extends BaseRecyclersAdapter<VideoBean.ListBean>.Holder {

        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
