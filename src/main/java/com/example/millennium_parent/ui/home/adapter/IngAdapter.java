/*
 * Shows IngBean.ListBean entries one row each, with a circular image, a name, a status text and a
 * tappable xuke label. The base adapter takes the row layout from getLayout, createViewHolder
 * wraps each inflated row, and bingView fills a holder from one entry. Taps on xuke are passed out
 * by row index to the listener given to setOnPicClick.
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
import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

public class IngAdapter extends BaseRecyclersAdapter<IngBean.ListBean> {

    private Context context;
    /**
     * Read when a xuke label is clicked, not when the row is bound, so a listener set later still
     * reaches rows already on screen.
     */
    private onPicClick onPicClick;

    public void setOnPicClick(IngAdapter.onPicClick onPicClick) {
        this.onPicClick = onPicClick;
    }

    public IngAdapter(Context context, List<IngBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, IngBean.ListBean ingBean, int i) {
        // Only holders of this adapter's own ViewHolder type are filled; any other holder is left
        // as it was.
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(ingBean.getName());
            AppUtil.loadImageCircle(context, holder.img, ingBean.getImage_uri_str(),
                    30);
            holder.status.setText(ingBean.getStatus_txt());
            holder.xuke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured when the row was bound, so the listener receives
                    // that index, for example 2 for a row bound as the third entry.
                    onPicClick.onPicClick(i);
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_ing1;
    }

    public class ViewHolder extends BaseRecyclersAdapter<IngBean.ListBean>.Holder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.xuke)
        TextView xuke;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onPicClick {
        void onPicClick(int position);
    }


}
