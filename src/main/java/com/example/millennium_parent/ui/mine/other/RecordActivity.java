/*
 * Shows a paged list of records for one student between two chosen dates, with a total shown above
 * the list. On creation it reads the saved user token and asks the presenter for the student list.
 * success() then picks the first student and fires the first record query, and listSuccess() or
 * fail() end the pull-to-refresh animations. Every query goes through mPresenter.expenseCalendar
 * with the shared page, limit, stuId and date fields, and isRefresh tells listSuccess whether to
 * replace or append rows. A bottom popup lets the user switch students and dims the window until
 * onDismiss restores it.
 */
package com.example.millennium_parent.ui.mine.other;

import android.os.Bundle;
import android.view.Display;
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
import com.example.millennium_parent.bean.RecordBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.mine.adapter.RecordAdapter;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.ui.mine.other.mvp.RecordContract;
import com.example.millennium_parent.ui.mine.other.mvp.RecordPresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view callback target and as the dismiss listener for its own student
 * popup.
 */
public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View, PopupWindow.OnDismissListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.stu_name_rl)
    RelativeLayout stuNameRl;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time_rl)
    RelativeLayout startTimeRl;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.end_time_rl)
    RelativeLayout endTimeRl;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private PopupWindow popupWindow;
    /**
     * Nicknames shown in the student popup, appended in the same order as list, so a popup
     * position can index both lists.
     */
    private List<String> stringList;
    /**
     * Students from the last success() call; popup clicks read the id and nickname at the clicked
     * position.
     */
    private List<StudentBean.ListBean> list;
    private String userToken;
    /**
     * Backing list handed to adapter; rows are cleared or appended in place and the adapter is
     * notified, so this reference must stay the same object.
     */
    private List<RecordBean.ListBean> list1;
    private RecordAdapter adapter;
    /**
     * 1-based page sent with each query; it is reset to 1 for search, refresh and a student
     * change, and incremented for load-more. For example, a refresh sends page 1, then two
     * load-mores send 2 and 3, which with limit 20 covers rows 41 to 60.
     */
    private int page=1;
    private int limit=20;
    /**
     * Selected student id as a string; it stays null until success() receives a non-empty list.
     */
    private String stuId;
    /**
     * True when the pending query should replace the rows, false when it should append to them.
     */
    private boolean isRefresh=true;

    @Override
    public RecordPresenter binPresenter() {

        // The presenter receives this activity as its view, so its results come back through
        // success, listSuccess and fail.
        return new RecordPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // Must run after setContentView and before initView and initRefresh, which use the bound
        // recyclerView and refresh fields.
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        stringList=new ArrayList<>();
        // The token saved under the key userToken is passed to every presenter call.
        userToken = (String) SPUtils.get(this,"userToken","");
        // Only the student list is requested here; the first record query waits for success()
        // because it needs a student id.
        mPresenter.getSdentList(userToken);
        list1=new ArrayList<>();
        adapter=new RecordAdapter(this,list1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }
    private void initRefresh() {
        // Custom footer and header views are used for the load-more and pull-down animations.
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts from the first page and marks the result to replace the
                // current rows.
                page=1;
                isRefresh=true;
                mPresenter.expenseCalendar(userToken,stuId,page+"",limit+"",choice_start_time,choice_end_time);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request is sent; fail() takes it back if the load
                // fails.
                page++;
                isRefresh=false;
                mPresenter.expenseCalendar(userToken,stuId,page+"",limit+"",choice_start_time,choice_end_time);
            }
        });
    }

    @OnClick({R.id.back, R.id.stu_name_rl, R.id.start_time_rl, R.id.end_time_rl, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.stu_name_rl:
                // Opens the picker over stringList, which stays empty until success() has run.
                showPopupWindow("请选择学生",stringList);
                break;
            case R.id.start_time_rl:
                startDateDailog();
                break;
            case R.id.end_time_rl:
                endDateDailog();
                break;
            case R.id.search:
                // Search restarts at page 1 with the current student and dates and replaces the
                // list.
                page=1;
                isRefresh=true;
                mPresenter.expenseCalendar(userToken,stuId,page+"",limit+"",choice_start_time,choice_end_time);
                break;
        }
        }

    @Override
    public void success(List<StudentBean.ListBean> list) {
        this.list=list;
        if (this.list.size()>0){
            stuId=this.list.get(0).getId()+"";
            stuName.setText(this.list.get(0).getNickname());
            mPresenter.expenseCalendar(userToken,stuId,page+"",limit+"",choice_start_time,choice_end_time);
        }
        for (StudentBean.ListBean listBean : this.list) {
            stringList.add(listBean.getNickname());
        }
    }

    @Override
    public void listSuccess(RecordBean recordBean) {
        // Both finishers are called because the same callback ends either a pull-down refresh or a
        // load-more.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // The total comes straight from the response rather than being summed from the rows.
        allNum.setText(recordBean.getSum_money());
        // For example, page 1 with 20 rows clears the list and then adds 20; a following page 2
        // with 20 rows keeps those and adds 20 more, giving 40.
        if (isRefresh)list1.clear();
        list1.addAll(recordBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (!isRefresh)page--;
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        refresh.finishRefreshing();
        refresh.finishLoadmore();
    }

    //选择开始时间
    public void startDateDailog() {
        // The picker shows only year, month and day, because the type flags enable just the first
        // three fields, and it opens on today. The chosen date only updates the filter; a new
        // query waits for search, refresh or a student change.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                startTime.setText(format);
                choice_start_time = simpleDateFormat.format(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(0xFF1F1F1F)
                .setCancelColor(0xFF6E6E82)
                .build();
        //设置时间
        pvTime.setDate(Calendar.getInstance());
        //show
        pvTime.show();
    }

    /**
     * Date filters sent with every query as yyyy-MM-dd; both start empty and keep the last picked
     * value for the activity's lifetime.
     */
    String choice_start_time = "";
    String choice_end_time = "";
    //选择结束时间
    public void endDateDailog() {
        // Same picker setup as startDateDailog, but it writes endTime and choice_end_time.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                endTime.setText(format);
                choice_end_time = simpleDateFormat.format(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(0xFF1F1F1F)
                .setCancelColor(0xFF6E6E82)
                .build();
        //设置时间
        pvTime.setDate(Calendar.getInstance());
        //show
        pvTime.show();
    }

    private void showPopupWindow(String title, List<String> textList) {
        View popview = LayoutInflater.from(this).inflate(R.layout.popup_text, null);
        TextView textView=popview.findViewById(R.id.title);
        textView.setText(title);
        RecyclerView recyclerView = popview.findViewById(R.id.recyclerView);
        //新建一个线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //将线性布局的方向设为列表显示
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        TextAdapter adapter = new TextAdapter(this, textList);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // position indexes list directly, which relies on textList having been built from
                // list in the same order.
                stuName.setText(list.get(position).getNickname());
                stuId=list.get(position).getId()+"";
                // Dismissing triggers onDismiss, which restores the window alpha before the
                // reload.
                popupWindow.dismiss();
                page=1;
                isRefresh=true;
                mPresenter.expenseCalendar(userToken,stuId,page+"",limit+"",choice_start_time,choice_end_time);

            }
        });
        recyclerView.setAdapter(adapter);
        //设置popupwindow的宽和高
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // The popup is 70% of the display height while its width matches the parent; for example,
        // a 1920-pixel-high display gives 1344 pixels.
        int h = (int) (d.getHeight() * 0.7);
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, h);
        // Registering this activity as the dismiss listener ensures the 0.3 dimming below is
        // undone however the popup closes.
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(popview);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        // Anchored to the root layout at the bottom edge with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 30% opacity while the popup is shown.
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }
    @Override
    public void onDismiss() {
        // Returns the window to full opacity once the popup has closed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

}
