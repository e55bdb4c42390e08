/*
 * Renders one SampleBean.ListBean per row: the name, a meal line built from dinner_node_txt and
 * weight, the sample time, and a picture loaded from image_uri_str through
 * AppUtil.loadImageCircle. The base adapter calls getLayout, createViewHolder and bingView, and
 * only bingView touches item data.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.SampleBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

/**
 * One kept food sample a row: picture, dish, meal, weight and the time it was kept.
 */
public class SampleAdapter extends BaseRecyclersAdapter<SampleBean.ListBean> {

    /**
     * Kept from the constructor so bingView can pass it to AppUtil.
     */
    private Context context;

    public SampleAdapter(Context context, List<SampleBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, SampleBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getName());
            // The two values are joined with two spaces, so a dinner_node_txt of Lunch and a
            // weight of 50g show as Lunch  50g.
            holder.meal.setText(listBean.getDinner_node_txt() + "  " + listBean.getWeight());
            holder.time.setText(listBean.getSample_time());
            AppUtil.loadImageCircle(context, holder.img, listBean.getImage_uri_str(), 20);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        // Its layout must hold ImageView img and TextViews name, meal and time.
        return R.layout.item_sample;
    }

    public class ViewHolder extends BaseRecyclersAdapter<SampleBean.ListBean>.Holder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.meal)
        TextView meal;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
