/*
 * Shows a paged list of one student's orders, filtered by the status from the fragment arguments
 * and an optional day, with pickers for the student and the date. The chosen student id and name,
 * the "yyyy-MM-dd" date and its label are kept in SPUtils preferences. The filter is restored from
 * them when the view is created and when an "orderRefresh" string arrives over EventBus. Every
 * load goes through OLPresenter.smartOrderList with page, limit, status and date. The presenter
 * answers through success for students, listSuccess for a page of orders and fail for errors, and
 * isRefresh, set before each request, tells listSuccess whether to replace or append rows.
 */
package com.example.millennium_parent.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.OLBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.ui.order.adapter.OLAdapter;
import com.example.millennium_parent.ui.order.mvp.OLContract;
import com.example.millennium_parent.ui.order.mvp.OLPresenter;
import com.example.millennium_parent.utils.DateUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment<OLPresenter> implements OLContract.View, PopupWindow.OnDismissListener, BaseRecyclersAdapter.OnItemClickListener {
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.stu_rl)
    RelativeLayout stuRl;
    @BindView(R.id.date)
    TextView dateText;
    @BindView(R.id.clear_date)
    ImageView clearDate;
    @BindView(R.id.date_rl)
    RelativeLayout dateRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.shaixuan_ll)
    LinearLayout shaixuanLl;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Read once from preferences in initView and passed to every presenter call.
     */
    private String userToken;
    /**
     * Id of the student whose orders are shown; empty until read from preferences or taken from
     * the first entry of the student list.
     */
    private String stuId;
    /**
     * Students from the last success call; a popup position indexes into this list.
     */
    private List<StudentBean.ListBean> list;
    /**
     * Nicknames handed to the picker popup; null until the first student list arrives.
     */
    private List<String> stringList;
    private PopupWindow popupWindow;
    /**
     * Day filter as "yyyy-MM-dd", or empty for no day; always the last argument of smartOrderList.
     */
    private String choice_date = "";
    /**
     * One-based page number: every reload sets it to 1 and each load more raises it by one.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * True when the pending request should replace dataList, false when its rows are appended.
     */
    private boolean isRefresh = true;
    /**
     * Shared with the adapter by reference, so listSuccess edits it in place and then notifies.
     */
    private List<OLBean.ListBean> dataList;
    private OLAdapter adapter;
    private String status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(getContext(), R.layout.fragment_order_list, null);
        // The bound fields must be filled before initView and initRefresh touch them.
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so an "orderRefresh" post reloads
        // this list while its view is alive.
        EventBus.getDefault().register(this);
        initView();
        initRefresh();
        return v;
    }

    private void initView() {
        status = getArguments().getString("status");
        // Status "1" hides the row holding the student and date filters; other statuses show it.
        if ("1".equals(status)) {
            shaixuanLl.setVisibility(View.GONE);
        } else {
            shaixuanLl.setVisibility(View.VISIBLE);
        }
        // All four values come from preferences written by the pickers below, so a returning user
        // keeps the last filter.
        userToken = (String) SPUtils.get(getContext(), "userToken", "");
        stuId = (String) SPUtils.get(getContext(), "stuId", "");
        choice_date = (String) SPUtils.get(getContext(), "choice_date", "");
        String dateString = (String) SPUtils.get(getContext(), "dateText", "");
        dateText.setText(dateString);
        // The student list is always fetched for the picker. With no saved student, success() then
        // picks the first student and loads the orders.
        mPresenter.getSdentList(userToken);
        // With a saved student, orders load at once from page 1 without waiting for the student
        // list.
        if (!TextUtils.isEmpty(stuId)) {
            stuName.setText((String) SPUtils.get(getContext(), "stuN", ""));
            choice_date = (String) SPUtils.get(getContext(), "choice_date", "");
            page = 1;
            isRefresh = true;
            mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
        }

        dataList = new ArrayList<>();
        // The adapter keeps dataList itself, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter = new OLAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(this);
        adapter.setStatus(status);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.stu_rl, R.id.clear_date, R.id.date_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stu_rl:
                // Shows the nicknames; picking one changes stuId and reloads, see showPopupWindow.
                showPopupWindow("请选择学生", stringList);
                break;
            case R.id.clear_date:
                // Clearing drops the day filter both in memory and in preferences, then reloads
                // from page 1.
                choice_date = "";
                dateText.setText("");
                SPUtils.put(getContext(), "dateText", "");
                SPUtils.put(getContext(), "choice_date", "");
                page = 1;
                isRefresh = true;
                mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
                break;
            case R.id.date_rl:
                startDateDailog();
                break;
        }
    }


    /**
     * An empty list, or a student already chosen, leaves stuId and the name unchanged and requests
     * no orders. Else the first student is shown but not saved to preferences. stringList keeps the
     * same order as list, so a popup position indexes both.
     */
    @Override
    public void success(List<StudentBean.ListBean> list) {
        this.list = list;
        if (this.list.size() > 0 && TextUtils.isEmpty(stuId)) {
            stuId = this.list.get(0).getId() + "";
            stuName.setText(this.list.get(0).getNickname());
            mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
        }
        stringList = new ArrayList<>();
        for (StudentBean.ListBean listBean : list) {
            stringList.add(listBean.getNickname());
        }
    }

    @Override
    public void listSuccess(List<OLBean.ListBean> list) {
        // Both indicators are stopped because the response does not say which gesture asked for
        // it.
        refresh.finishRefreshing();
        refresh.finishLoadmore();

        // Example: page 1 gave 20 rows and a load more of page 2 returns 5, so dataList grows to
        // 25; a later refresh replaces all 25 with the new first page.
        if (isRefresh) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            dataList.addAll(list);
        }
        // The whole list is redrawn, not only the appended range.
        adapter.notifyDataSetChanged();
    }

    /**
     * Both indicators are stopped whichever gesture started the request. A failed load more takes
     * the page back, so the next one asks for it again.
     */
    @Override
    public void fail(String msg) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (!isRefresh) {
            page--;
        }

        showMessage(msg);
    }

    /**
     * Gets every String posted on the default bus, but acts only on "orderRefresh", such as the
     * one RefundActivity posts after a refund.
     */
    @Subscribe
    public void onMessage(String message) {
        if ("orderRefresh".equals(message)) {
            page = 1;
            isRefresh = true;
            // Filters are read again from preferences because another screen may have changed
            // them.
            stuId = (String) SPUtils.get(getContext(), "stuId", "");
            choice_date = (String) SPUtils.get(getContext(), "choice_date", "");
            String dateString = (String) SPUtils.get(getContext(), "dateText", "");
            dateText.setText(dateString);
            // With no saved student the list of students is fetched again, and success picks the
            // first and loads its orders.
            if (TextUtils.isEmpty(stuId)) {
                mPresenter.getSdentList(userToken);
            } else {
                stuName.setText((String) SPUtils.get(getContext(), "stuN", ""));
                choice_date = (String) SPUtils.get(getContext(), "choice_date", "");
                page = 1;
                isRefresh = true;
                mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
            }
        }
    }

    private void initRefresh() {
        refresh.setBottomView(new LoadBottomView(getContext()));
        refresh.setHeaderView(new RefreshHeadView(getContext()));
        // Pulling down reloads page 1 and replaces the rows; pulling up asks for the next page and
        // appends it.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, and fail lowers it again when the load
                // does not succeed.
                page++;
                isRefresh = false;
                mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
            }
        });
    }

    @Override
    protected OLPresenter binPresenter() {
        // The presenter gets this fragment as its view, which is how success, listSuccess and fail
        // get called.
        return new OLPresenter(this);
    }

    /**
     * Opens a year, month and day picker set to today; confirming makes the chosen day the filter
     * and reloads page 1.
     */
    public void startDateDailog() {
        TimePickerView pickerView = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // One Date gives two strings: "yyyy-MM-dd" for requests, and a month-day label
                // plus weekday from DateUtil for display.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                choice_date = format.format(date);
                SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日");
                dateText.setText(format1.format(date) + "  " + DateUtil.getWeekOfDate(date));

                // Both are saved so initView and onMessage can restore the filter and its label.
                SPUtils.put(getContext(), "dateText", dateText.getText().toString());
                SPUtils.put(getContext(), "choice_date", choice_date);

                page = 1;
                isRefresh = true;
                mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(0xFF1F1F1F)
                .setCancelColor(0xFF6E6E82).build();
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();
    }

    @Override
    public void onItemClick(int position, Object object) {
        // The row position indexes dataList, and that order's id goes to OrderDetailActivity as
        // the string extra "id".
        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", "" + dataList.get(position).getId()));
    }

    /**
     * Builds a bottom popup listing the given names and dims the screen behind it until onDismiss
     * runs.
     */
    private void showPopupWindow(String titleText, List<String> stringList) {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.popup_text, null);
        TextView title = contentView.findViewById(R.id.title);
        title.setText(titleText);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        TextAdapter adapter = new TextAdapter(getContext(), stringList);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // A popup position also indexes list, because stringList was built from it in the
                // same order.
                stuName.setText(list.get(position).getNickname());

                stuId = list.get(position).getId() + "";

                page = 1;
                isRefresh = true;
                mPresenter.smartOrderList(userToken, stuId, "" + page, "" + limit, status, choice_date);
                // Unlike the automatic pick in success, a student chosen here is saved, so reloads
                // and new views keep it.
                SPUtils.put(getContext(), "stuN", stuName.getText().toString());
                SPUtils.put(getContext(), "stuId", stuId);
                // Dismissing calls onDismiss, which undoes the dimming.
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        double high = 0.7;
        // The popup takes 70% of the display height, for example (int)(0.7 * 2000) = 1400 px on a
        // 2000 px tall display.
        int height = (int) (high * getActivity().getWindowManager().getDefaultDisplay().getHeight());
        popupWindow = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        // Registered before showing so the dimming set below is undone however the popup closes.
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        // Alpha 0.3 dims the activity window behind the popup while it is shown.
        attributes.alpha = 0.3f;
        getActivity().getWindow().setAttributes(attributes);
    }

    @Override
    public void onDismiss() {
        // Puts back the full opacity that showPopupWindow lowered to 0.3.
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 1f;
        getActivity().getWindow().setAttributes(attributes);
    }
}
