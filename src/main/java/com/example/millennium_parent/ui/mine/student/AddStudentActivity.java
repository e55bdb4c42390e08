/*
 * Adds a student record, or resends one whose fields and ids are prefilled from the launching
 * intent when it carries an id. The user types a number and name, picks a school and then a class
 * from a bottom popup list, and uploads a cropped face photo. Clicks go to the presenter, whose
 * answers come back through the View callbacks, while popup selections arrive as EventBus events
 * of SchoolBean.ListBean or ChildBean. schoolId, grade_id, classId and imgId are the shared state
 * that the confirm request sends. The school list is paged through page, limit and isRefresh, and
 * onDismiss nulls popupWindow so the next result opens a fresh popup.
 */
package com.example.millennium_parent.ui.mine.student;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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

import com.bumptech.glide.Glide;
import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ImgBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.mine.adapter.AddStudentAdapter;
import com.example.millennium_parent.ui.mine.student.mvp.AddStuContract;
import com.example.millennium_parent.ui.mine.student.mvp.AddStuPresenter;
import com.example.millennium_parent.utils.GlideEngine;
import com.example.millennium_parent.utils.LogUtils;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddStudentActivity extends BaseActivity<AddStuPresenter> implements AddStuContract.View, PopupWindow.OnDismissListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.classes)
    TextView classes;
    @BindView(R.id.face)
    ImageView face;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Id of the chosen school. It stays null or empty until one is picked, and the class picker
     * will not open without it.
     */
    private String schoolId;
    /**
     * Set only from the intent. It is null or empty for a new entry and is passed unchanged to the
     * save request.
     */
    private String id;
    private String classId;
    /**
     * Id of the classList group that holds the chosen class. It is found in onMessage(ChildBean)
     * and cleared, together with classId, when the school changes.
     */
    private String grade_id;
    private String userToken;
    /**
     * Id of the uploaded face image, set from the intent or by imgSuccess. chickValue requires it.
     */
    private String imgId;
    /**
     * School-list page sent with limit as strings. It grows on load-more, falls back on a failed
     * load-more, and returns to 1 on a new open, a search or a refresh.
     */
    private int page=1;
    private int limit=20;
    private List<SchoolBean.ListBean> schoolList;
    /**
     * Last class tree from ClassSuccess, which onMessage(ChildBean) searches to find the chosen
     * class's group.
     */
    private List<SchoolBean.ListBean> classList;
    private AddStudentAdapter adapter;
    /**
     * Refresh layout of the latest popup. It is null until the first popup is built, which is why
     * SchoolSuccess and fail check it.
     */
    private TwinklingRefreshLayout refresh;
    /**
     * true makes SchoolSuccess replace schoolList, and false makes it append to it.
     */
    private boolean isRefresh=true;
    /**
     * Open popup, or null. SchoolSuccess uses it to choose between updating the adapter and
     * opening a new popup.
     */
    private PopupWindow popupWindow;
    private String imgUrl;

    @Override
    public AddStuPresenter binPresenter() {
        // The presenter gets this activity as the View that its results are delivered to.
        return new AddStuPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student);
        // Binding must come before initView, which writes into the bound views. Registering here
        // lets onMessage receive picker selections until onDestroy unregisters.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The stored login token, with an empty string as the default. Every presenter request
        // sends it.
        userToken = (String) SPUtils.get(this, "userToken", "");
        // Only schoolList is created here, because SchoolSuccess adds to it. classList is replaced
        // as a whole by ClassSuccess.
        schoolList = new ArrayList<>();
        // Shows the student number as plain, unmasked text.
        num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        initView();
    }

    private void initView() {
        // An empty id leaves every field blank. Otherwise the texts, the ids and the face image
        // all come from the extras, so saving without changes resends the same values.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)){
            name.setText(getIntent().getStringExtra("name"));
            num.setText(getIntent().getStringExtra("num"));
            school.setText(getIntent().getStringExtra("school"));
            classes.setText(getIntent().getStringExtra("classes"));
            Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into(face);
            schoolId = getIntent().getStringExtra("school_id");
            grade_id = getIntent().getStringExtra("grade_id");
            classId = getIntent().getStringExtra("classes_id");
            imgId = getIntent().getStringExtra("imgId");
        }
    }

    @OnClick({R.id.back, R.id.school, R.id.classes, R.id.face, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.school:
                // A new picker starts again from page 1 with a list of its own.
                page=1;
                isRefresh=true;
                // The last argument is the search keyword, and the picker first opens with none.
                mPresenter.getSchoolList(userToken,page+"",limit+"","");
                break;
            case R.id.classes:  //选择班级
                // Classes are fetched per school, so without a school there is nothing to request.
                if (TextUtils.isEmpty(schoolId)){
                    Toast.makeText(this, "请先选择学校", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.getClasssList(userToken,schoolId);
                break;
            case R.id.face:
                // Opens the gallery for a single image, cropped at 1:1 with free-style cropping
                // allowed. The result returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .withAspectRatio(1,1)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.confirm:
                // chickValue shows a toast for the first missing value and blocks the request.
                if (chickValue()){
                    mPresenter.addSdentInfo(userToken,num.getText().toString(),schoolId,classId,name.getText().toString(),grade_id,id,imgId);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onMessage from receiving events after the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    //选择学校
    @Subscribe
    public void onMessage(SchoolBean.ListBean bean){
        // A new school invalidates the old grade and class, so both ids and the class label are
        // cleared before the popup closes.
        schoolId= bean.getId()+"";
        school.setText(bean.getName());
        grade_id="";
        classId="";
        classes.setText("");
        popupWindow.dismiss();
    }

    //选择班级
    @Subscribe
    public void onMessage(SchoolBean.ListBean.ChildBean bean){
        classId=bean.getId()+"";
        // Walks every group in classList and each group's children to find the group that holds
        // this class id. Example: class 31 inside group 7 gives classId "31", grade_id "7", and
        // the label reads the group name, four spaces, then the class name.
        for (SchoolBean.ListBean listBean:classList){
            for (SchoolBean.ListBean.ChildBean child:listBean.getChild()){
                if (bean.getId()==child.getId()){
                    grade_id=listBean.getId()+"";
                    classes.setText(listBean.getName()+"    "+bean.getName());
                }
            }
        }
        popupWindow.dismiss();
        LogUtils.d("-----------------------------"+classId);
    }

    @Override
    public void SchoolSuccess(List<SchoolBean.ListBean> schoolBeans) {
        // Both branches add the new rows; a refresh first empties the list, so page 1 replaces the
        // old rows while a later page is appended.
        if (isRefresh){
            schoolList.clear();
            schoolList.addAll(schoolBeans);
        }else {
            schoolList.addAll(schoolBeans);
        }
        // An open popup already shows schoolList through its adapter, so it only needs a redraw.
        // Otherwise a new popup opens on the same list object.
        if (popupWindow!=null){
            adapter.notifyDataSetChanged();
        }else {
            showPopupWindow("请选择学校",schoolList);
        }
        if (refresh!=null){
            // Ends both the pull spinner and the load-more spinner, whichever one started this
            // request.
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void ClassSuccess(List<SchoolBean.ListBean> data) {
        // Each class result replaces the tree and opens a new popup. That popup hides the search
        // box and ignores refresh and load-more.
        classList = data;
        showPopupWindow("请选择班级",classList);
    }

    @Override
    public void AddSuccess(String msg) {
        // The save succeeded, so the screen shows the message and closes.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void imgSuccess(ImgBean bean) {
        // Shows the uploaded image from its server URI and keeps its id for the save request.
        Glide.with(this).load(bean.getAttach_uri()).into(face);
        imgId=bean.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled. The cropped path of the first pick is
        // uploaded, and a cancelled or empty pick changes nothing.
        if (resultCode== RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList.size()>0){
                        mPresenter.upload(localMediaList.get(0).getCutPath());
                    }
                    break;
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Shared error callback: it shows the message, then adjusts the paging and stops any
        // running spinners.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (!isRefresh){
            page--;
        }
        if (refresh!=null){
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onDismiss() {
        // Restores the full window opacity that showPopupWindow dimmed, and forgets the popup so
        // the next list result builds a new one.
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.alpha=1f;
        getWindow().setAttributes(params);
        popupWindow=null;
    }



    /**
     * Checks number, name, school, class and face, in that order, and stops at the first empty
     * value, so only one toast shows.
     */
    private boolean chickValue() {
        if (TextUtils.isEmpty(num.getText().toString())){
            Toast.makeText(this, "请输入学号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(name.getText().toString())){
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(schoolId)){
            Toast.makeText(this, "请选择学校", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(classId)){
            Toast.makeText(this, "请输入班级", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(imgId)){
            Toast.makeText(this, "请录入人脸信息", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The title both labels the popup and decides how it behaves. Only the school title shows the
     * search box and runs refresh and load-more, while any other title just ends those spinners.
     */
    private void showPopupWindow(String title,List<SchoolBean.ListBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_add_stu, null);
        TextView titleName = view.findViewById(R.id.title);
        TextView search = view.findViewById(R.id.search);
        RelativeLayout search_rl = view.findViewById(R.id.search_rl);
        EditText searchEdit = view.findViewById(R.id.searchEdit);
        titleName.setText(title);
        refresh = view.findViewById(R.id.refresh);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter and refresh fields are replaced on every call, so later callbacks reach the
        // newest popup.
        adapter = new AddStudentAdapter(this,list);
        recyclerView.setAdapter(adapter);
        if ("请选择学校".equals(title)){
            search_rl.setVisibility(View.VISIBLE);
        }else {
            search_rl.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search restarts at page 1 with the typed keyword, and isRefresh true makes the
                // result replace the list.
                page=1;
                isRefresh=true;
                mPresenter.getSchoolList(userToken,page+"",limit+"",
                        searchEdit.getText().toString());
            }
        });
        // Screen height times 0.7, truncated. For example, a 1920 px display gives a 1344 px
        // popup.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(view);
        // Focusable so that the search field can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        // Anchored at the bottom edge, with the activity's root layout as the parent.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM,0,0);
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull refresh reloads page 1 of the schools with the current keyword.
                if ("请选择学校".equals(title)){
                    page=1;
                    isRefresh=true;
                    mPresenter.getSchoolList(userToken,page+"",limit+"",searchEdit.getText().toString());
                }else {
                    refresh.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if ("请选择学校".equals(title)){
                    // The page is advanced before the request, and isRefresh false makes
                    // SchoolSuccess append the result. The next page keeps the search's keyword.
                    page++;
                    mPresenter.getSchoolList(userToken,page+"",limit+"",searchEdit.getText().toString());
                    isRefresh=false;
                }else {
                    refresh.finishLoadmore();
                }
            }
        });
        // Dims the activity to 30% opacity while the popup is open. onDismiss restores it.
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.alpha=0.3f;
        getWindow().setAttributes(params);
    }

}
