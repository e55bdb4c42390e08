/*
 * Lists the user's students and, when one is tapped, opens the screen chosen by the "type" extra
 * with that student's ids and school details. The presenter fetches the list on every onResume and
 * hands it to success, which rebuilds the adapter, so a student added from the add button shows up
 * on return. For type "2" the student's order_way either opens FoodActivity directly or shows a
 * popup whose two buttons open it. stuId and schoolId are stored in fields first so those buttons
 * can read them. The popup dims the window while shown, and onDismiss restores it.
 */
package com.example.millennium_parent.ui.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.ui.food.adapter.ChoiceStuAdapter;
import com.example.millennium_parent.ui.food.mvp.ChoiceStuContract;
import com.example.millennium_parent.ui.food.mvp.ChoiceStuPresenter;
import com.example.millennium_parent.ui.home.AchievementActivity;
import com.example.millennium_parent.ui.home.ComplaintActivity;
import com.example.millennium_parent.ui.home.HealthyActivity;
import com.example.millennium_parent.ui.home.school.LeaveActivity;
import com.example.millennium_parent.ui.home.school.SchoolActivity;
import com.example.millennium_parent.ui.home.school.TeacherListActivity;
import com.example.millennium_parent.ui.mine.student.AddStudentActivity;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceStuActivity extends BaseActivity<ChoiceStuPresenter> implements BaseRecyclersAdapter.OnItemClickListener, PopupWindow.OnDismissListener, ChoiceStuContract.View {

    /**
     * userToken comes from SPUtils, defaulting to "", and type comes from the launching Intent;
     * type picks the branch in onItemClick.
     */
    private String userToken, type;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.add_stu)
    TextView addStu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.parent)
    RelativeLayout parent;
    /**
     * Starts empty and is replaced by each success call; adapter positions index into it.
     */
    private List<StudentBean.ListBean> list;
    /**
     * Set on every tap before branching, so the popup's buttons read the student tapped last.
     */
    private String stuId, schoolId;
    /**
     * Built once in onCreate and shown again for each type "2" tap with order_way 0.
     */
    private choiceStuPop choiceStuPop;

    @Override
    public ChoiceStuPresenter binPresenter() {
        return new ChoiceStuPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_stu);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
        choiceStuPop = new choiceStuPop(this);
        // The dismiss listener is this activity, whose onDismiss undoes the dimming done before
        // the popup is shown.
        choiceStuPop.setOnDismissListener(this);
    }

    private void initView() {
        list = new ArrayList<>();
        userToken = (String) SPUtils.get(this, "userToken", "");
        type = getIntent().getStringExtra("type");
    }

    @OnClick({R.id.back, R.id.add_stu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_stu:
                startActivity(new Intent(this, AddStudentActivity.class).putExtra("id", ""));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so coming back from
        // AddStudentActivity reloads the list.
        mPresenter.getSdentList(userToken);
    }

    @Override
    public void onItemClick(int position, Object object) {
        // Numeric ids become Strings by concatenation with "".
        stuId = list.get(position).getId() + "";
        schoolId = list.get(position).getSchool_id() + "";
        // Values "1" to "7" each open a different screen, and any other value does nothing.
        switch (type) {
            case "1":
                startActivity(new Intent(this, AchievementActivity.class)
                        .putExtra("id", list.get(position).getSno())
                        .putExtra("studentId", list.get(position).getId() + "")
                        .putExtra("schoolId", list.get(position).getSchool_id() + "")
                        .putExtra("name", list.get(position).getSchool().getName() + "")
                        .putExtra("img", list.get(position).getSchool().getImage_uri_str() + "")
                        .putExtra("classId", list.get(position).getClasss_id() + "")
                        .putExtra("intro", list.get(position).getSchool().getIntro() + "")
                        .putExtra("content", list.get(position).getSchool().getContent() + ""));
                // Types 1, 3, 4, 5 and 6 finish this screen after starting the next one, while 2
                // and 7 leave it on the back stack.
                finish();
                break;
            case "2":

                // order_way 0 lets the user choose in the popup. 1 opens FoodActivity with type
                // "0" and 2 with type "1", the same extras as the popup's two buttons, and other
                // values do nothing.
                if (list.get(position).getOrder_way() == 0) {
                    WindowManager.LayoutParams lp = getWindow()
                            .getAttributes();
                    // Dims the window to 0.3 alpha while the popup is up.
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    choiceStuPop.showAtLocation(parent, Gravity.CENTER, 0, 0);
                } else if (1 == list.get(position).getOrder_way()) {
                    startActivity(new Intent(this, FoodActivity.class)
                            .putExtra("studentId", stuId)
                            .putExtra("schoolId", schoolId)
                            .putExtra("type", "0"));

                } else if (2 == list.get(position).getOrder_way()) {
                    startActivity(new Intent(this, FoodActivity.class)
                            .putExtra("studentId", stuId)
                            .putExtra("schoolId", schoolId)
                            .putExtra("type", "1"));
                }

                break;
            case "3":

                startActivity(new Intent(this, ComplaintActivity.class)
                        .putExtra("studentId", list.get(position).getId() + "")
                        .putExtra("schoolId", list.get(position).getSchool_id() + ""));
                finish();
                break;
            case "4":
                startActivity(new Intent(this, LeaveActivity.class).putExtra("studentId", list.get(position).getId() + ""));
                finish();
                break;
            case "5":
                startActivity(new Intent(this, TeacherListActivity.class)
                        .putExtra("studentId", list.get(position).getId() + "")
                        .putExtra("schoolId", list.get(position).getSchool_id() + ""));
                finish();
                break;
            case "6":
                startActivity(new Intent(this, SchoolActivity.class)
                        .putExtra("name", list.get(position).getSchool().getName() + "")
                        .putExtra("content", list.get(position).getSchool().getContent() + ""));
                finish();
                break;
            case "7":
                // The token and the student id are appended to a URL as query parameters and
                // passed as "content".
                startActivity(new Intent(this, HealthyActivity.class)
                        .putExtra("content", "https://app.example/answer/html/index.html?userToken=" + userToken + "&student_id=" + list.get(position).getId()));

                break;
        }
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes, whether by the close button, either choice or an outside
        // tap, and restores full opacity.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void success(List<StudentBean.ListBean> list) {
        this.list = list;
        // The add button is only shown when fewer than 3 students exist, for example 2, and
        // nothing here hides it again.
        if (this.list.size() < 3) {
            addStu.setVisibility(View.VISIBLE);
        }
        // A fresh adapter and layout manager are set on every reply, replacing the previous ones.
        ChoiceStuAdapter adapter = new ChoiceStuAdapter(this, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //选择食堂就餐或配送的弹窗
    public class choiceStuPop extends PopupWindow {
        /**
         * Inflated once in init and used as the popup's content by setPopupWindow.
         */
        private View mPopView;

        public choiceStuPop(Context context) {
            super(context);
            // init must run first, because setPopupWindow uses the view it inflates.
            init(context);
            setPopupWindow();
        }

        private void init(Context context) {
            // Inflated without a parent, so the popup's own width and height settings size it.
            mPopView = LayoutInflater.from(context).inflate(R.layout.popup_choice_stu, null);
            ImageView close = mPopView.findViewById(R.id.close);
            ImageView canteen = mPopView.findViewById(R.id.canteen);
            ImageView distribution = mPopView.findViewById(R.id.distribution);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            canteen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // stuId and schoolId are read at click time, not when the popup was built.
                    startActivity(new Intent(ChoiceStuActivity.this, FoodActivity.class)
                            .putExtra("studentId", stuId)
                            .putExtra("schoolId", schoolId)
                            .putExtra("type", "0"));
                    // Dismissing also triggers onDismiss, which restores the window's opacity.
                    dismiss();

                }
            });
            distribution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ChoiceStuActivity.this, FoodActivity.class)
                            .putExtra("studentId", stuId)
                            .putExtra("schoolId", schoolId)
                            .putExtra("type", "1"));
                    dismiss();
                }
            });
        }

        @SuppressLint("InlinedApi")
        private void setPopupWindow() {
            this.setContentView(mPopView);
            this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
            this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
            // Being focusable lets the popup take key events such as back instead of the activity.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.DetailAnimation);
            // A transparent background drawable together with outside touchable lets a tap outside
            // dismiss the popup.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            this.setBackgroundDrawable(dw);
            this.setOutsideTouchable(true);
        }
    }

}
