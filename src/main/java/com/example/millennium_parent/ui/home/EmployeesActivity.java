/*
 * Shows a paged list of the employees of one school, picked from the schools of the parent's
 * students. onCreate asks the presenter for the students. success takes the first student's school
 * and requests page 1, and listSuccess fills emList. Pull-to-refresh, load-more and a pick in the
 * bottom school popup all call getEmployeesList again. page and isRefresh are set beforehand so
 * listSuccess knows whether to replace the rows or append to them.
 */
package com.example.millennium_parent.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.example.millennium_parent.bean.EmployeesBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.EmployeesAdapter;
import com.example.millennium_parent.ui.home.mvp.EmContract;
import com.example.millennium_parent.ui.home.mvp.EmPresenter;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The canteen staff of a school; the school comes from the parent's students.
 */
public class EmployeesActivity extends BaseActivity<EmPresenter> implements EmContract.View, PopupWindow.OnDismissListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.school_text)
    TextView schoolText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * list holds the students and stringList one school name per student in the same order. A
     * popup row index therefore also indexes list.
     */
    private List<StudentBean.ListBean> list;
    private List<String> stringList;
    private PopupWindow popupWindow;
    private String userToken;
    /**
     * Stays null until success has seen at least one student or a school is picked in the popup.
     */
    private String school_id;
    /**
     * page counts from 1 and limit is the page size; both are sent as strings. Load-more raises
     * page first, while refresh and a school change reset it to 1.
     */
    private int page = 1;
    private int limit = 20;
    private EmployeesAdapter adapter;
    private List<EmployeesBean.ListBean> emList;
    /**
     * Set before each request. true makes listSuccess clear emList (refresh or new school); false
     * makes it append (load-more).
     */
    private boolean isRefresh = true;

    @Override
    public EmPresenter binPresenter() {
        return new EmPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initView();
        initRefresh();
    }

    private void initView() {
        list = new ArrayList<>();
        // Read once and reused for every request on this screen.
        userToken = (String) SPUtils.get(this, "userToken", "");
        // The employee list is not requested here; it waits for success, which first supplies
        // school_id.
        mPresenter.getSdentList(userToken);
        emList = new ArrayList<>();
        // emList is only ever cleared and refilled in place, never reassigned, and the adapter is
        // told to redraw after each change.
        adapter = new EmployeesAdapter(this, emList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getEmployeesList(userToken, school_id, page + "", limit + "");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request, e.g. from 1 to 2 for the second load.
                page = page + 1;
                isRefresh = false;
                mPresenter.getEmployeesList(userToken, school_id, page + "", limit + "");
            }
        });
    }

    @OnClick({R.id.back, R.id.school_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.school_rl:
                // stringList comes from success, one entry per student, so two students at the
                // same school give two identical rows.
                showPopupWindow("请选择学校", stringList);
                break;
        }
    }

    @Override
    public void success(List<StudentBean.ListBean> studentList) {
        this.list = studentList;
        stringList = new ArrayList<>();
        // With no students, school_id and the title stay unset, but the employee request below is
        // still sent.
        if (list.size() > 0) {
            school_id = list.get(0).getSchool_id() + "";
            schoolText.setText(list.get(0).getSchool().getName());
        }
        for (StudentBean.ListBean bean : list) {
            stringList.add(bean.getSchool().getName());
        }
        mPresenter.getEmployeesList(userToken, school_id, page + "", limit + "");
    }

    @Override
    public void listSuccess(EmployeesBean employeesBean) {
        // Both finish calls run on every reply, because this one callback serves the first load,
        // refresh and load-more, and no state records which of them is pending.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // E.g. with limit 20, load-more at page 2 appends rows 21 to 40, while a refresh clears
        // the list and shows page 1 only.
        if (isRefresh) {
            emList.clear();
        }
        emList.addAll(employeesBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String errMsg) {
        // Stops both spinners so the list can be pulled again after an error; emList keeps its
        // earlier rows.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    private void showPopupWindow(String title, List<String> stringList) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_text, null);
        TextView titleText = contentView.findViewById(R.id.title);
        titleText.setText(title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextAdapter textAdapter = new TextAdapter(this, stringList);
        textAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // position indexes list directly, which matches the tapped name only because
                // stringList was built in list's order.
                schoolText.setText(list.get(position).getSchool().getName());
                school_id = list.get(position).getSchool_id() + "";
                // Dismissing triggers onDismiss, which restores the window alpha before the new
                // school's page 1 is requested.
                popupWindow.dismiss();
                page = 1;
                isRefresh = true;
                mPresenter.getEmployeesList(userToken, school_id, page + "", limit + "");
            }
        });
        recyclerView.setAdapter(textAdapter);
        // The popup takes 70% of the display height, e.g. 1344 px on a 1920 px display.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The activity listens for dismissal so the dimming below is undone however the popup
        // closes.
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 30% opacity while the popup is shown; onDismiss sets
        // it back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }
}
