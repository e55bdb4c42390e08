/*
 * Lists the food samples for one school and one day, with a school popup and a date picker.
 * initView puts today into choice_date and the two date labels, then asks for the student list.
 * success takes the first student's school and builds the popup names in the same order as the
 * students. Only then does it request the first page of samples, so school_id is set before any
 * sample request. Picking a school or a date, pull-to-refresh and load-more each set page and
 * isRefresh and request again. listSuccess then replaces or extends sampleList, which the adapter
 * shares.
 */
package com.example.millennium_parent.ui.home;

import android.content.Intent;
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

import com.bigkoo.pickerview.TimePickerView;
import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.SampleBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.SampleAdapter;
import com.example.millennium_parent.ui.home.mvp.SampleContract;
import com.example.millennium_parent.ui.home.mvp.SamplePresenter;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.utils.DateUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The food samples a school's canteen kept on a chosen day; the school comes from the parent's
 * students, the day from the date picker (today at first). A row opens SamDetailActivity.
 */
public class SampleActivity extends BaseActivity<SamplePresenter> implements SampleContract.View, PopupWindow.OnDismissListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.school_text)
    TextView schoolText;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.week_text)
    TextView weekText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * The student list from success; its order matches stringList, so a popup row position also
     * indexes this list.
     */
    private List<StudentBean.ListBean> list;
    /**
     * School names for the popup, one per student; it stays null until success runs.
     */
    private List<String> stringList;
    /**
     * Kept as a field so the popup's item listener can dismiss it.
     */
    private PopupWindow popupWindow;
    private String userToken;
    /**
     * School id as text; it is set by success from the first student and changed by the popup.
     */
    private String school_id;
    /**
     * The day sent to the server, as a four-digit year, month and day joined by hyphens; the
     * labels use a different month-and-day format.
     */
    private String choice_date;
    private int page = 1;
    private int limit = 20;
    private SampleAdapter adapter;
    /**
     * The adapter holds this same list, so listSuccess changes it in place and then notifies.
     */
    private List<SampleBean.ListBean> sampleList;
    /**
     * True means the next response replaces the rows and false means it is appended; every path
     * except load-more sets it true.
     */
    private boolean isRefresh = true;

    @Override
    public SamplePresenter binPresenter() {
        return new SamplePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initView();
        initRefresh();
    }

    private void initView() {
        list = new ArrayList<>();
        userToken = (String) SPUtils.get(this, "userToken", "");
        // The labels and choice_date are all built from new Date(), so the screen opens on today.
        dateText.setText(new SimpleDateFormat("MM月dd日").format(new Date()));
        weekText.setText(DateUtil.getWeekOfDate(new Date()));
        choice_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The sample request waits for the students to arrive, because it needs the school id.
        mPresenter.getSdentList(userToken);
        sampleList = new ArrayList<>();
        adapter = new SampleAdapter(this, sampleList);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The id is made into a String by concatenation, because SamDetailActivity reads
                // it with getStringExtra.
                startActivity(new Intent(SampleActivity.this, SamDetailActivity.class)
                        .putExtra("id", "" + sampleList.get(position).getId()));
            }
        });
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
                // The refresh uses the school and date chosen last, so it reloads what is on
                // screen from page 1.
                mPresenter.getSampleList(userToken, school_id, page + "", limit + "", choice_date);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number moves forward before the request, so the response is appended as
                // the next page.
                page = page + 1;
                isRefresh = false;
                mPresenter.getSampleList(userToken, school_id, page + "", limit + "", choice_date);
            }
        });
    }

    @OnClick({R.id.back, R.id.school_rl, R.id.date_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.school_rl:
                // Passes the names built in success, so the popup lists one row per student.
                showPopupWindow("请选择学校", stringList);
                break;
            case R.id.date_rl:
                startDateDailog();
                break;
        }
    }

    @Override
    public void success(List<StudentBean.ListBean> studentList) {
        // Replaces the empty list created in initView with the server's list.
        this.list = studentList;
        stringList = new ArrayList<>();
        // With no students, school_id and schoolText are left unchanged, but the sample request
        // below is still sent.
        if (list.size() > 0) {
            school_id = list.get(0).getSchool_id() + "";
            schoolText.setText(list.get(0).getSchool().getName());
        }
        // One name is added per student, so two children at the same school give that school's
        // name twice.
        for (StudentBean.ListBean bean : list) {
            stringList.add(bean.getSchool().getName());
        }
        // page is still 1 here on the first load, so this fills the list from the start.
        mPresenter.getSampleList(userToken, school_id, page + "", limit + "", choice_date);
    }

    @Override
    public void listSuccess(SampleBean sampleBean) {
        // Both indicators stop whichever gesture started the request.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // A refresh, school change or date change clears the old rows; a load-more keeps them and
        // adds the new page after them.
        if (isRefresh) {
            sampleList.clear();
        }
        sampleList.addAll(sampleBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String reason) {
        // The indicators stop on failure as well, so the layout does not stay in its loading
        // state.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a bottom sheet listing the given names. A tap sets the school from the same position
     * in list, closes the sheet and reloads from page 1. The window is dimmed while the sheet is
     * open, and onDismiss restores it.
     */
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
                // The position indexes list directly, which works because stringList was built
                // from list in the same order.
                schoolText.setText(list.get(position).getSchool().getName());
                school_id = list.get(position).getSchool_id() + "";
                popupWindow.dismiss();
                // A new school starts again at page 1 and replaces the rows.
                page = 1;
                isRefresh = true;
                mPresenter.getSampleList(userToken, school_id, page + "", limit + "", choice_date);
            }
        });
        recyclerView.setAdapter(textAdapter);
        // The sheet is 70% of the display height; for a display 1920 pixels tall, the cast gives
        // 1344.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setOnDismissListener(this);
        // A focusable popup takes input away from the activity, so the back key closes the sheet
        // first.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to 0.3 alpha while the sheet is open; onDismiss sets it
        // back to 1.0.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Called on every dismissal, whether from a pick or otherwise, so the dimming never
        // outlives the sheet.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows a date picker. A chosen date updates choice_date and both labels from the same Date,
     * then reloads page 1 for the current school.
     */
    public void startDateDailog() {
        // setType shows the year, month and day wheels and hides the hour, minute and second
        // wheels, so only a day can be picked.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The request format and the label format come from the same Date, so the label
                // always matches the date sent.
                choice_date = new SimpleDateFormat("yyyy-MM-dd").format(date);
                dateText.setText(new SimpleDateFormat("MM月dd日").format(date));
                weekText.setText(DateUtil.getWeekOfDate(date));
                page = 1;
                isRefresh = true;
                mPresenter.getSampleList(userToken, school_id, page + "", limit + "", choice_date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(0xFF1F1F1F)
                .setCancelColor(0xFF6E6E82)
                .build();
        // The picker opens on the current date each time, not on the date chosen before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
