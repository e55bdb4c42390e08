/*
 * Shows one school's profile, its teachers and its achievement list, with a popup that filters
 * achievements by subject. onCreate binds the views, and initView fills the header from intent
 * extras and asks the presenter for the teacher list and the class course list. When teaSuccess
 * fills the horizontal teacher strip, it makes the first achievement request. classSuccess builds
 * the subject list that the popup shows. Picking a subject in the popup stores it in course and
 * requests achievements again, and success picks one of two adapters depending on whether course
 * is empty. The course, list and popupWindow fields are shared between these callbacks, and the
 * activity window is dimmed while the popup is open.
 */
package com.example.millennium_parent.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.AchBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.ui.home.adapter.AchAdapter;
import com.example.millennium_parent.ui.home.adapter.AchOneAdapter;
import com.example.millennium_parent.ui.home.adapter.TeaAdapter;
import com.example.millennium_parent.ui.home.adapter.XKAdapter;
import com.example.millennium_parent.ui.home.mvp.AchContract;
import com.example.millennium_parent.ui.home.mvp.AchPresenter;
import com.example.millennium_parent.ui.home.school.SchoolActivity;
import com.example.millennium_parent.ui.home.school.TeacherDetailActivity;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's results through the AchContract.View callbacks, and listens for the
 * popup closing so it can undo the dimming of the window.
 */
public class AchievementActivity extends BaseActivity<AchPresenter> implements AchContract.View, PopupWindow.OnDismissListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.school_img)
    ImageView schoolImg;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.school_rl)
    RelativeLayout schoolRl;
    @BindView(R.id.tea_recycle)
    RecyclerView teaRecycle;
    @BindView(R.id.xk_name)
    TextView xkName;
    @BindView(R.id.xueke_rl)
    RelativeLayout xuekeRl;
    @BindView(R.id.nes_view)
    NestedScrollView nesView;
    @BindView(R.id.parent)
    RelativeLayout parent;
    /**
     * Read from SPUtils in initView, with "" when nothing is stored, and passed to every presenter
     * request.
     */
    private String userToken;
    private String url;
    private String studentId;
    private String schoolId;
    private String classId;
    /**
     * Replaced each time showPopupWindow runs, so it always refers to the latest popup.
     */
    private PopupWindow popupWindow;
    /**
     * Stays null until classSuccess runs, and then holds a synthetic first entry named 全部 followed
     * by the server's courses.
     */
    private List<SchoolBean.ListBean> list;
    /**
     * Empty means no subject filter. The value goes to getAchievementList and also chooses the
     * adapter in success.
     */
    private String course="";


    @Override
    public AchPresenter binPresenter() {
        return new AchPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_achievement);

        // Must come after setContentView, because the bound ids are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // initView writes to bound views, so it must run after bind.
        initView();
    }

    private void initView() {
        schoolName.setText(getIntent().getStringExtra("name"));
        content.setText(getIntent().getStringExtra("intro"));
        userToken = (String) SPUtils.get(this, "userToken", "");
        studentId = getIntent().getStringExtra("studentId");
        schoolId = getIntent().getStringExtra("schoolId");
        classId = getIntent().getStringExtra("classId");
        url = getIntent().getStringExtra("img");

        AppUtil.loadImageCircle(this, schoolImg, url, 20);
        // Only teachers and courses are requested here; achievements are requested later, from
        // teaSuccess.
        mPresenter.getSchoolTeacherList(userToken, studentId, schoolId);
        mPresenter.getSchoolClasssCourseList(userToken, classId, schoolId);
    }


    @OnClick({R.id.back, R.id.school_rl, R.id.xueke_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.school_rl:
                // Opens the school page and forwards this intent's "name" and "content" extras.
                startActivity(new Intent(this, SchoolActivity.class)
                        .putExtra("name", getIntent().getStringExtra("name"))
                        .putExtra("content", getIntent().getStringExtra("content")));
                break;
            case R.id.xueke_rl:
                // Shows the filter built by classSuccess.
                showPopupWindow(list);
                break;
        }
    }

    @Override
    public void success(List<AchBean.ListBean> list) {

        // An empty course lists every subject with AchAdapter, and a chosen subject uses
        // AchOneAdapter. Each call builds a new adapter, which replaces the one shown before.
        if (TextUtils.isEmpty(course)) {
            AchAdapter adapter = new AchAdapter(this, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            AchOneAdapter oneAdapter = new AchOneAdapter(this, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(oneAdapter);
        }


    }

    @Override
    public void teaSuccess(TeacherBean teacherBean) {
        // Each tap opens TeacherDetailActivity, passing the name, course, rank, intro and image of
        // the teacher at the tapped position.
        TeaAdapter adapter = new TeaAdapter(this, teacherBean.getList());
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object t) {
                startActivity(new Intent(AchievementActivity.this, TeacherDetailActivity.class)
                        .putExtra("name", teacherBean.getList().get(position).getNickname())
                        .putExtra("course", teacherBean.getList().get(position).getCourse_name())
                        .putExtra("rank", teacherBean.getList().get(position).getRank())
                        .putExtra("content", teacherBean.getList().get(position).getIntro())
                        .putExtra("url", teacherBean.getList().get(position).getImage_url()));
            }
        });
        // A horizontal list gives a sideways-scrolling teacher strip.
        teaRecycle.setLayoutManager(new LinearLayoutManager(AchievementActivity.this, LinearLayoutManager.HORIZONTAL, false));
        teaRecycle.setAdapter(adapter);
        // Achievements are first requested only after the teacher list has arrived, using the "id"
        // extra and the current course, which is "" at this point.
        mPresenter.getAchievementList(userToken, getIntent().getStringExtra("id"),course);
    }


    @Override
    public void classSuccess(SchoolBean schoolBean) {
        // The list is rebuilt on every call, so an earlier choice mark is lost.
        list = new ArrayList<>();
        // Only the name is set on this entry. The popup recognises it by that name and maps it to
        // an empty course.
        SchoolBean.ListBean bean = new SchoolBean.ListBean();
        bean.setName("全部");
        list.add(bean);
        list.addAll(schoolBean.getList());
        // The synthetic first entry starts out as the chosen one, which matches the initial empty
        // course.
        list.get(0).setChoice(true);

    }

    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 创建PopupWindow
     */
    private void showPopupWindow(List<SchoolBean.ListBean> list) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_xueke, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        XKAdapter adapter = new XKAdapter(this, list);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object t) {
                // Choosing 全部 clears both the filter and its label; any other entry uses its name
                // as the course.
                if ("全部".equals(list.get(position).getName())) {
                    course = "";
                    xkName.setText("");
                } else {
                    course = list.get(position).getName();
                    xkName.setText(course);
                }
                // All flags are cleared before the tapped entry is marked, so only one entry is
                // ever shown as chosen.
                for (SchoolBean.ListBean bean : list) {
                    bean.setChoice(false);
                }
                list.get(position).setChoice(true);
                adapter.notifyDataSetChanged();
                // Requests achievements again with the new course, and success then switches the
                // adapter to match.
                mPresenter.getAchievementList(userToken, getIntent().getStringExtra("id"),course);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // The height is 40% of the display height, cut down to a whole number; for example, 2000
        // px gives 800 and 1999 px gives 799.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.4);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(contentView);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        // Anchored to the bottom of the root layout, with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Drops the activity window to 30% opacity while the popup is open; onDismiss sets it
        // back.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes, whether by a tap inside it or, because it is focusable,
        // by a tap outside it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

}
