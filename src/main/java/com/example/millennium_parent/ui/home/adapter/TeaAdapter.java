/*
 * Fills teacher rows from TeacherBean.ListBean entries using the item_teacher layout. getLayout
 * names the layout, createViewHolder wraps each inflated row in a ViewHolder whose views
 * ButterKnife binds, and bingView writes the entry's nickname, course name and rank as text and
 * loads its image as a circle. No click listener is attached to these rows.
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
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

/**
 * 老师列表：老师信息：头像 + 姓名，老师所带课程，老师职位
 */
public class TeaAdapter extends BaseRecyclersAdapter<TeacherBean.ListBean> {

    /**
     * Kept for image loading in bingView; the same context also goes to the base constructor.
     */
    private Context context;

    public TeaAdapter(Context context, List<TeacherBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, TeacherBean.ListBean listBean, int i) {
        // Holders of other types pass through untouched.
        if(bing instanceof ViewHolder){
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getNickname());
            holder.course.setText(listBean.getCourse_name());
            holder.rank.setText(listBean.getRank());
            AppUtil.loadImageCircle(context, holder.img, listBean.getImage_url(), 20);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_teacher;
    }

   public class ViewHolder extends BaseRecyclersAdapter<TeacherBean.ListBean>.Holder{

       @BindView(R.id.img)
       ImageView img;
       @BindView(R.id.name)
       TextView name;
       @BindView(R.id.course)
       TextView course;
       @BindView(R.id.rank)
       TextView rank;

       /**
        * Binding runs once per holder, so a recycled row keeps the same view references and
        * bingView only replaces their contents.
        */
       public ViewHolder(View itemView) {
           super(itemView);
           ButterKnife.bind(this, itemView);
       }
   }
}
