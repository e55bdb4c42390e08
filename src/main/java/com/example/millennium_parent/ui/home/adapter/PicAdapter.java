/*
 * Shows image URLs as square pictures whose side is the width passed to the constructor. bingView
 * resizes each row's ImageView and then loads the URL with Glide, using the base adapter's
 * mContext.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;

import java.util.List;

/**
 * 图片相册：每张图片占满屏幕宽度
 */
public class PicAdapter extends BaseRecyclersAdapter<String> {

    /**
     * Side length in pixels, used for both dimensions of every picture.
     */
    private int width;

    public PicAdapter(Context context, List<String> list, int width) {
        super(context, list);
        this.width = width;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, String url, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            // Width and height take the same value, so a width of 540 gives a 540 by 540 view.
            holder.img.getLayoutParams().width = width;
            holder.img.getLayoutParams().height = width;
            Glide.with(mContext).load(url).into(holder.img);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_pic;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
