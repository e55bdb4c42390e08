/*
 * Fills one row per EmployeesBean.ListBean. Name, position and intro go straight into TextViews,
 * while the photo and certificate URLs are loaded into ImageViews through AppUtil.loadImageCircle.
 * The base adapter drives the calls: getLayout for the row, createViewHolder to wrap it, and
 * bingView for each item.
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
import com.example.millennium_parent.bean.EmployeesBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

/**
 * One canteen worker a row: photo, name, post, a line about them and the health certificate.
 */
public class EmployeesAdapter extends BaseRecyclersAdapter<EmployeesBean.ListBean> {

    /**
     * Kept from the constructor so bingView can hand it to AppUtil for image loading.
     */
    private Context context;

    public EmployeesAdapter(Context context, List<EmployeesBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, EmployeesBean.ListBean listBean, int i) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getNickname());
            holder.position.setText(listBean.getPosition());
            holder.intro.setText(listBean.getIntro());
            // The photo and the certificate go through the same helper but with different last
            // arguments, 20 and 4.
            AppUtil.loadImageCircle(context, holder.img, listBean.getImage_url(), 20);
            AppUtil.loadImageCircle(context, holder.cert, listBean.getHealth_cert_url(), 4);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        // The layout must supply ImageViews img and cert and TextViews name, position and intro
        // for the binding.
        return R.layout.item_employees;
    }

    public class ViewHolder extends BaseRecyclersAdapter<EmployeesBean.ListBean>.Holder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.position)
        TextView position;
        @BindView(R.id.intro)
        TextView intro;
        @BindView(R.id.cert)
        ImageView cert;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
