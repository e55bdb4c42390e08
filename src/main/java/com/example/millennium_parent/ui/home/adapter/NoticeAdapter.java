/*
 * Lists HelpBean.ListBean entries using the item_notice row layout. The base adapter inflates that
 * layout, and createViewHolder wraps each row in a ViewHolder whose four views ButterKnife binds
 * by id. bingView copies one entry's creation time, title, ftitle text and title picture into that
 * holder. No click handling is attached to these rows.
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
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

public class NoticeAdapter extends BaseRecyclersAdapter<HelpBean.ListBean> {

    private Context context;

    public NoticeAdapter(Context context, List<HelpBean.ListBean> list) {
        super(context, list);
        this.context= context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, HelpBean.ListBean listBean, int i) {
        // Holders of any other type are skipped, leaving their views unchanged.
        if(bing instanceof  ViewHolder){
            ViewHolder holder = (ViewHolder) bing;
            holder.time.setText(listBean.getCreate_time());
            holder.title.setText(listBean.getTitle());
            // The content line is filled from getFtitle, a field separate from the getTitle value
            // shown just above.
            holder.content.setText(listBean.getFtitle());
            // The picture is drawn circular through AppUtil with 20 as the last argument, the same
            // value TeaAdapter passes and smaller than the 30 IngAdapter uses.
            AppUtil.loadImageCircle(context, holder.img, listBean.getTitle_pic_url(),
                    20);

        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_notice;
    }

    public class ViewHolder extends BaseRecyclersAdapter<HelpBean.ListBean>.Holder{

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
