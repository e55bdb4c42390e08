/*
 * Plays school videos for the parent user, fetched through the presenter, with a picker to switch
 * schools. Loading is a chain: onCreate asks for the student list, success picks the first
 * student's school and requests the first video page, and listSuccess fills the list and starts
 * playback. Pull-to-refresh, load-more and the school popup all call getMonitorList again. The
 * page, isRefresh and school_id fields carry state between these requests and their callbacks, so
 * listSuccess and fail know whether to replace or append and which page to roll back.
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
import com.example.millennium_parent.bean.VideoBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.VideoAdapter;
import com.example.millennium_parent.ui.home.mvp.ViceoContract;
import com.example.millennium_parent.ui.home.mvp.VideoPresenter;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.utils.IjkVideoView;
import com.example.millennium_parent.utils.LogUtils;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoActivity extends BaseActivity<VideoPresenter> implements ViceoContract.View, PopupWindow.OnDismissListener, BaseRecyclersAdapter.OnItemClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.school_text)
    TextView schoolText;
    @BindView(R.id.school_rl)
    RelativeLayout schoolRl;
    @BindView(R.id.video_view)
    IjkVideoView videoView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Students from success; popup row positions index into this list, since stringList is built
     * from it in the same order.
     */
    private List<StudentBean.ListBean> list;
    /**
     * School names shown in the popup, one per student, so two students at one school give two
     * identical rows.
     */
    private List<String> stringList;
    private PopupWindow popupWindow;
    private String userToken;
    private String school_id;
    /**
     * Page sent with each video request, starting at 1; limit is the page size, both sent as
     * strings.
     */
    private int page = 1;
    private int limit = 20;
    private VideoAdapter adapter;
    private List<VideoBean.ListBean> videoList;
    /**
     * True when the next listSuccess should replace the list and play its first video, false when
     * it should append.
     */
    private boolean isRefresh = true;



    @Override
    public VideoPresenter binPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        initVIew();
        initRefresh();

    }

    private void initVIew() {
        // Loads the player's native libraries before the video view is used.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        videoView.setListener(new IjkVideoView.VideoPlayerListener(){

            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Starts playback as soon as a source is prepared.
                mp.start();
            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                LogUtils.i("RetrofitVideoPlayerListener", "onCompletion");
            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                Toast.makeText(VideoActivity.this,"视频播放失败",Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        list = new ArrayList<>();
        // The stored token, defaulting to "", is passed to every presenter call below.
        userToken = (String) SPUtils.get(this, "userToken", "");
        // Starts the loading chain; the video list itself is requested only once success has a
        // school id.
        mPresenter.getSdentList(userToken);
        videoList = new ArrayList<>();
        // The adapter keeps videoList itself, so later clear and addAll calls show after
        // notifyDataSetChanged.
        adapter = new VideoAdapter(this, videoList);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and marks the result to replace the current list.
                page = 1;
                isRefresh = true;
                mPresenter.getMonitorList(userToken, school_id, page + "", limit + "");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page and marks the result to be appended.
                page = page + 1;
                isRefresh = false;
                mPresenter.getMonitorList(userToken, school_id, page + "", limit + "");
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the player whenever the activity leaves the screen.
        videoView.stop();
    }

    @OnClick({R.id.back, R.id.school_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.school_rl:
                showPopupWindow("请选择学校", stringList);
                break;
        }
    }

    @Override
    public void success(List<StudentBean.ListBean> listBeans) {
        this.list = listBeans;
        stringList = new ArrayList<>();
        // The first student's school is the default; with an empty list, school_id and the label
        // keep their previous values.
        if (list.size() > 0) {
            school_id = list.get(0).getSchool_id() + "";
            schoolText.setText(list.get(0).getSchool().getName());
        }
        for (StudentBean.ListBean bean : list) {
            stringList.add(bean.getSchool().getName());
        }
        // On first load page is still 1, so this fetches the first page for the default school.
        mPresenter.getMonitorList(userToken, school_id, page + "", limit + "");
    }

    @Override
    public void listSuccess(VideoBean videoBean) {
        // Both indicators are finished because the same callback answers refresh and load-more.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // An empty page changes nothing in the list, but the adapter is still notified.
        if (videoBean.getList().size() > 0) {
            if (isRefresh){
                // A refreshed list plays its first video; a load-more page leaves playback as it
                // is.
                videoView.setPath(videoBean.getList().get(0).getLink());
                name.setText(videoBean.getList().get(0).getName());
                videoView.start();
                videoList.clear();
                videoList.addAll(videoBean.getList());
                // videoList holds the same bean objects, so marking this one highlights the first
                // row after the notify below.
                videoBean.getList().get(0).setChoice(true);
            }else {
                videoList.addAll(videoBean.getList());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (!isRefresh){
            // Example: load-more raises page from 2 to 3; if it fails, page returns to 2.
            page = page - 1;
        }
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void showPopupWindow(String title, List<String> stringList) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_text, null);
        TextView titleText = contentView.findViewById(R.id.title);
        titleText.setText(title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        TextAdapter adapter = new TextAdapter(this, stringList);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // position comes from the popup list, which matches the order of list, so it picks
                // that student's school.
                schoolText.setText(list.get(position).getSchool().getName());
                school_id = list.get(position).getSchool_id() + "";
                popupWindow.dismiss();
                // A new school restarts at page 1 and replaces the current videos.
                page=1;
                isRefresh=true;
                mPresenter.getMonitorList(userToken, school_id, page + "", limit + "");
            }
        });
        recyclerView.setAdapter(adapter);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The popup takes 70% of the display height, e.g. 1344 pixels on a 1920-pixel screen.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        //创建并显示popWindow
        popupWindow = new PopupWindow(contentView, width, height);
        // onDismiss restores the window alpha that is lowered below.
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(contentView);
        // Focusable lets the popup take key input, so the back key can close it.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 30% while the popup is shown; onDismiss sets it back to 1.0.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);

    }

    @Override
    public void onItemClick(int position, Object data) {
        // Plays the tapped video, shows its name and moves the highlight so exactly one item is
        // chosen.
        videoView.setPath(videoList.get(position).getLink());
        name.setText(videoList.get(position).getName());
        for (int i=0;i<videoList.size();i++){
            videoList.get(i).setChoice(false);
            if (i==position){
                videoList.get(i).setChoice(true);
            }
        }
        // Redraws the rows so the moved highlight shows.
        adapter.notifyDataSetChanged();
        videoView.start();
    }
}
