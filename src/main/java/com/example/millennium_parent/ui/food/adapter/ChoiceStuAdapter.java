/*
 * Renders the student list rows. bingView copies one StudentBean.ListBean into a ViewHolder whose
 * views ButterKnife binds when the holder is created. getLayout names the row layout, and
 * createViewHolder wraps a row view in that holder.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.utils.AppUtil;

import java.util.List;

/**
 * 选择学生：头像，姓名，学校，年级班级
 */
public class ChoiceStuAdapter extends BaseRecyclersAdapter<StudentBean.ListBean> {

    public ChoiceStuAdapter(Context context, List<StudentBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, StudentBean.ListBean listBean, int i) {
        // Holders of any other class are left untouched.
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(listBean.getNickname());
            // getSchool() and getClasss() are dereferenced directly, so each student needs both.
            holder.school.setText(listBean.getSchool().getName());
            // Grade and class name are joined with no separator: "三年级" and "2班" give "三年级2班".
            holder.classs.setText(listBean.getClasss().getGrade() + listBean.getClasss().getName());
            AppUtil.loadImageCircle(mContext, holder.img, listBean.getImage_url(), 20);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_choice_stu;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.school)
        TextView school;
        @BindView(R.id.classs)
        TextView classs;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through ChoiceStuAdapter$ViewHolder_ViewBinding before bingView
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
