/*
 * Shows a school's ingredient list for a chosen date and category, filled by a presenter through a
 * chain of callbacks. initView asks for the student list; success picks the first student's school
 * and asks for categories; typeLististSuccess selects the first category and calls
 * getIngredientsList2 with an empty category and "0". listSuccess2 fills the qualified-results
 * banner and then calls getIngredientsList, whose answer listSuccess puts into the main list.
 * School, date and category choices, pull-to-refresh and load-more each rerun part of this chain,
 * reading the shared fields school_id, category_id, choice_date, page and isRefresh.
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
import android.widget.RelativeLayout;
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
import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.bean.IngTypeBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.AutoPollAdapter;
import com.example.millennium_parent.ui.home.adapter.IngAdapter;
import com.example.millennium_parent.ui.home.adapter.IngTypeAdapter;
import com.example.millennium_parent.ui.home.mvp.IngContract;
import com.example.millennium_parent.ui.home.mvp.IngPresenter;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.utils.AutoPollRecyclerView;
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
 * Acts as the presenter's view, restores window dimming when the school popup closes, and opens
 * the picture screen when a row's picture is tapped.
 */
public class IngredientsActivity extends BaseActivity<IngPresenter> implements IngContract.View, PopupWindow.OnDismissListener
        , IngAdapter.onPicClick {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.school_text)
    TextView schoolText;
    @BindView(R.id.auto_text)
    TextView auto_text;
    @BindView(R.id.school_rl)
    RelativeLayout schoolRl;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.week_text)
    TextView weekText;
    @BindView(R.id.date_rl)
    RelativeLayout dateRl;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.auto_recycle)
    AutoPollRecyclerView autoRecycle;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_)
    RecyclerView recyclerView;
    private IngAdapter adapter;
    private PopupWindow popupWindow;
    private String userToken;
    /**
     * Students from the last success call; stringList is built from it in the same order, so one
     * popup position indexes both lists.
     */
    private List<StudentBean.ListBean> list;
    private List<IngBean.ListBean> dataList;
    private List<String> stringList;
    /**
     * Rows shown in the main list; listSuccess replaces or extends it, and row and picture clicks
     * index into it.
     */
    private List<IngBean.ListBean> ingList;
    /**
     * Categories in the left list; a tap leaves only the tapped entry marked as chosen.
     */
    private List<IngTypeBean.ListBean> typeList;
    private IngTypeAdapter typeAdapter;
    /**
     * 学校id
     */
    private String school_id;
    /**
     * 选择的时间
     */
    private String choice_date = "";
    /**
     * Empty until the categories arrive; getIngredientsList2 is sent an empty category at every
     * call site instead of this value.
     */
    private String category_id = "";
    /**
     * Page sent with each request: starts at 1, goes back to 1 on every new selection or refresh,
     * and goes up by one on load-more.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * True when the next listSuccess should replace the rows, false when it should append them;
     * fail also reads it to undo a load-more page step.
     */
    private boolean isRefresh = true;

    @Override
    public IngPresenter binPresenter() {
        return new IngPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ingredients);
        // Views must be bound before initView and initRefresh use them.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initView();
        initRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the auto-scrolling that listSuccess2 starts when there are more than three banner
        // lines.
        autoRecycle.stop();
    }

    private void initView() {
        list = new ArrayList<>();
        // Token read from shared preferences, with an empty-string default, and passed to every
        // presenter request.
        userToken = (String) SPUtils.get(this, "userToken", "");
        mPresenter.getSdentList(userToken);
        dataList = new ArrayList<>();
        // Today is shown as month and day with Chinese unit characters, while choice_date keeps
        // the yyyy-MM-dd form that the requests send.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        dateText.setText(format.format(new Date()));
        choice_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        weekText.setText(DateUtil.getWeekOfDate(new Date()));

        ingList = new ArrayList<>();
        adapter = new IngAdapter(this, ingList);
        adapter.setOnPicClick(this);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The row id is sent as a string extra built by concatenation.
                startActivity(new Intent(IngredientsActivity.this, IngDetailActivity.class)
                        .putExtra("id", "" + ingList.get(position).getId()));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        typeList = new ArrayList<>();
        typeAdapter = new IngTypeAdapter(this, typeList);
        typeAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Clears every flag and then sets only the tapped one, so exactly one category is
                // highlighted.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setChoice(false);
                    if (position == i) {
                        typeList.get(i).setChoice(true);
                    }
                }
                typeAdapter.notifyDataSetChanged();

                category_id = "" + typeList.get(position).getId();
                // A new category restarts from page 1 and replaces the rows; it calls
                // getIngredientsList directly, so the banner from getIngredientsList2 stays as it
                // is.
                page = 1;
                isRefresh = true;
                mPresenter.getIngredientsList(userToken, school_id, category_id, page + "", limit + "", choice_date, "-1");
            }
        });
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLeft.setAdapter(typeAdapter);
    }

    private void initRefresh() {
        // Load-more footer and refresh header for the two pull gestures.
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down reloads page 1 with the current school, category and date.
                page = 1;
                isRefresh = true;
                mPresenter.getIngredientsList(userToken, school_id, category_id, page + "", limit + "", choice_date, "-1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page (for example page 2 after the first load) and
                // marks the answer to be appended; fail steps page back if the request fails.
                page++;
                isRefresh = false;
                mPresenter.getIngredientsList(userToken, school_id, category_id, page + "", limit + "", choice_date, "-1");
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
                // stringList is null until success runs; after that it holds one school name per
                // student.
                showPopupWindow("请选择学校", stringList);
                break;
            case R.id.date_rl:
                startDateDailog();
                break;
        }
    }

    @Override
    public void success(List<StudentBean.ListBean> list) {
        this.list = list;
        stringList = new ArrayList<>();
        // An empty student list leaves school_id and the label unchanged.
        if (this.list.size() > 0) {
            school_id = this.list.get(0).getSchool_id() + "";
            schoolText.setText(this.list.get(0).getSchool().getName());
        }

        for (StudentBean.ListBean listBean : this.list) {
            stringList.add(listBean.getSchool().getName());
        }
        // Categories are requested only after a school is chosen, because the next step in the
        // chain sends school_id.
        mPresenter.getIngredientsCategoryList(userToken);

    }

    @Override
    public void listSuccess(List<IngBean.ListBean> list) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // Both indicators are finished whichever gesture started the request; a refresh or new
        // selection replaces the rows, and load-more appends to them.
        if (isRefresh) {
            ingList.clear();
            ingList.addAll(list);
        } else {
            ingList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listSuccess2(List<IngBean.ListBean> dataList) {
        this.dataList = dataList;

        // One banner line for each row's qualified result.
        List<String> autoList = new ArrayList<>();
        for (IngBean.ListBean listBean : dataList) {
            autoList.add(listBean.getQualified_results());
        }
        // More than three lines go to the auto-scrolling list; three or fewer are shown as static
        // text, so two results a and b give "  ●   a\n  ●   b\n".
        if (autoList.size() > 3) {
            AutoPollAdapter autoPollAdapter = new AutoPollAdapter(this, autoList);
            autoRecycle.setLayoutManager(new LinearLayoutManager(this));
            autoRecycle.setAdapter(autoPollAdapter);
            autoRecycle.setVisibility(View.VISIBLE);
            auto_text.setVisibility(View.GONE);
            autoRecycle.start();
        } else {
            autoRecycle.setVisibility(View.GONE);
            auto_text.setVisibility(View.VISIBLE);
            String str = "";
            for (String s : autoList) {
                str = str + "  ●   " + s + "\n";
            }
            auto_text.setText(str);
        }


        // Next loads the main list for the chosen category with "-1", so every school or date
        // change refreshes both the banner and the rows.
        mPresenter.getIngredientsList(userToken, school_id, category_id, page + "", limit + "", choice_date, "-1");
    }

    @Override
    public void typeLististSuccess(List<IngTypeBean.ListBean> list) {
        // Appends the categories and picks the first one, so category_id is set before
        // listSuccess2 requests the main list.
        typeList.addAll(list);
        if (typeList.size() > 0) {
            typeList.get(0).setChoice(true);
            category_id = "" + typeList.get(0).getId();
        }
        typeAdapter.notifyDataSetChanged();
        // Banner data is requested with no category and "0"; its callback, listSuccess2, continues
        // the chain.
        mPresenter.getIngredientsList2(userToken, school_id, "", page + "", limit + "", choice_date, "0");
    }

    @Override
    public void fail(String errMsg) {
        // Also clears the pull indicators so a failed refresh or load-more does not stay spinning,
        // and a failed load-more gives its page back.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (!isRefresh) {
            page--;
        }
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    private void showPopupWindow(String title, List<String> stringList) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_text, null);
        TextView titleView = contentView.findViewById(R.id.title);
        titleView.setText(title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        TextAdapter textAdapter = new TextAdapter(this, stringList);

        textAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Position indexes list directly, because stringList was built from list in the
                // same order.
                schoolText.setText(list.get(position).getSchool().getName());
                school_id = list.get(position).getSchool_id() + "";

                popupWindow.dismiss();
                // Resets paging and reloads the banner, whose callback then reloads the rows.
                page = 1;
                isRefresh = true;
                mPresenter.getIngredientsList2(userToken, school_id, "", page + "", limit + "", choice_date, "0");
            }
        });
        recyclerView.setAdapter(textAdapter);
        //创建并显示popWindow
        int popupHeight = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity behind the popup; onDismiss sets alpha back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

    }


    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    public void startDateDailog() {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Uses the same two formats as initView: one for the request and one for the
                // label.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                choice_date = format.format(date);
                SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日");
                dateText.setText(format1.format(date));
                weekText.setText(DateUtil.getWeekOfDate(date));
                page = 1;
                isRefresh = true;
                mPresenter.getIngredientsList2(userToken, school_id, "", page + "", limit + "", choice_date, "0");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(0xFF1F1F1F)//确定按钮文字颜色
                .setCancelColor(0xFF6E6E82)
                .build();
        // The picker opens on the current date, not on the last chosen one.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onPicClick(int position) {
        Intent intent = new Intent(this, PicActivity.class);
        // Passes the whole row bean, which PicActivity reads back as a Serializable extra.
        intent.putExtra("data", ingList.get(position));
        startActivity(intent);
    }
}
