/*
 * Adapter for one order's dishes. bingView fills a row from one dish entry with a rounded picture
 * and the dish name. createViewHolder and getLayout supply the row holder and its layout, and the
 * holder binds its views with ButterKnife when it is made.
 */
package com.example.millennium_parent.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.OLBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

/**
 * The strip of dishes inside an order list row (OLAdapter): each dish's picture and name.
 */
public class OLChildAdapter extends BaseRecyclersAdapter<OLBean.ListBean.DishesListBean> {

    /**
     * Kept for Glide, which loads each picture with it.
     */
    private Context context;

    public OLChildAdapter(Context context, List<OLBean.ListBean.DishesListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, OLBean.ListBean.DishesListBean data, int pos) {
        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolder) {
            // The corners are rounded by 10 pixels.
            AppUtil.loadImageCircle(context, ((ViewHolder) holder).img, data.getImage_uri(), 10);
            ((ViewHolder) holder).name.setText(data.getDishes_name());
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_ol_child;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View view) {
            super(view);
            // Fills img and name through the ViewHolder binding before the holder is used.
            ButterKnife.bind(this, view);
        }
    }
}
