/*
 * Lists students: BaseRecyclersAdapter gets the item_student layout, a holder factory and a bind
 * step that fills each row and wires its four action texts to the onStudentClick listener. The
 * adapter only reports taps; whoever sets the listener decides what tuition, top-up, edit and
 * delete do.
 */
package com.example.millennium_parent.ui.mine.adapter;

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
 * One bound student a row: photo, name, number, school and class, with tuition, top-up, edit and
 * delete reported through onStudentClick.
 */
public class StudentAdapter extends BaseRecyclersAdapter<StudentBean.ListBean> {

    /**
     * Kept for the image loading in bingView.
     */
    private Context context;
    /**
     * Read at click time, not at bind time, so it must be set before any row is tapped but may be
     * set after rows are bound.
     */
    private onStudentClick onStudentClick;

    public StudentAdapter(Context context, List<StudentBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    public void setOnStudentClick(StudentAdapter.onStudentClick onStudentClick) {
        this.onStudentClick = onStudentClick;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, StudentBean.ListBean data, int pos) {
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            AppUtil.loadImageCircle(context, holder.img, data.getImage_url(), 10);
            holder.name.setText(data.getNickname());
            holder.num.setText("学号：" + data.getSno());
            // getSchool and getClasss are read without checks, so both must be present on every
            // row.
            holder.school.setText(data.getSchool().getName());
            // Grade and class name are joined by three spaces, e.g. "Grade 3" and "Class 2" show
            // as "Grade 3   Class 2".
            holder.classes.setText(data.getClasss().getGrade() + "   " + data.getClasss().getName());
            // Listeners are replaced on every bind, so a recycled row reports the student and
            // position it was last bound to.
            holder.tuition.setOnClickListener(v -> onStudentClick.onTuitionClick(data.getSno(), pos));
            // The id is turned into text by concatenation, e.g. 42 becomes "42".
            holder.recharge.setOnClickListener(v -> onStudentClick.onRechargeClick(data.getId() + ""));
            holder.edit.setOnClickListener(v -> onStudentClick.onEditClick(pos));
            holder.delete.setOnClickListener(v -> onStudentClick.onDeleteClick(data.getId() + ""));
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_student;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.school)
        TextView school;
        @BindView(R.id.classes)
        TextView classes;
        @BindView(R.id.tuition)
        TextView tuition;
        @BindView(R.id.recharge)
        TextView recharge;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.delete)
        TextView delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tuition and edit receive the row position, recharge and delete the student id as text;
     * tuition also gets the sno.
     */
    public interface onStudentClick {
        void onTuitionClick(String sno, int position);

        void onRechargeClick(String studentId);

        void onDeleteClick(String studentId);

        void onEditClick(int position);
    }
}
