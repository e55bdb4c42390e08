/*
 * Runs a complaint form where the user picks a complaint type, and a teacher when the type is 老师,
 * then enters text and submits it. Tapping the type row or the teacher row asks the presenter for
 * a new list. The matching success callback turns that list into display strings and opens a
 * shared popup. The popup's item handler uses the popup title to tell which list it is showing,
 * and writes type_id or teacherId. confirm sends the complaint only when a type has been picked
 * and the text is not empty, and addSuccess closes the screen.
 */
package com.example.millennium_parent.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.ui.home.mvp.ComContract;
import com.example.millennium_parent.ui.home.mvp.ComPresenter;
import com.example.millennium_parent.ui.mine.adapter.TextAdapter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the presenter's results through the ComContract.View callbacks, and undoes the window
 * dimming when the popup closes.
 */
public class ComplaintActivity extends BaseActivity<ComPresenter> implements ComContract.View, PopupWindow.OnDismissListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.com_type)
    TextView comType;
    @BindView(R.id.com_type_rl)
    RelativeLayout comTypeRl;
    @BindView(R.id.com_tea)
    TextView comTea;
    @BindView(R.id.com_tea_rl)
    RelativeLayout comTeaRl;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.parent)
    RelativeLayout parent;
    private String userToken;
    private String studentId;
    private String schoolId;
    /**
     * Kept so that a tapped popup position can be mapped back to the id and name of the item,
     * because the text lists are built in the same order.
     */
    private List<SchoolBean.ListBean> typeBean;
    private List<TeacherBean.ListBean> teaList;
    private List<String> typeTextList;
    private List<String> teaTextList;
    private PopupWindow popupWindow;
    /**
     * Stays null until a type is picked, which is why confirm rejects the form while it is empty.
     */
    private String type_id;
    /**
     * Stays "" when no teacher has been chosen, goes back to "" when a type other than "老师" is
     * chosen, and is sent as "" in that case.
     */
    private String teacherId="";

    @Override
    public ComPresenter binPresenter() {
        return new ComPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);

        // Defaults to "" when no token is stored.
        userToken = (String) SPUtils.get(this, "userToken", "");
        studentId = getIntent().getStringExtra("studentId");
        schoolId = getIntent().getStringExtra("schoolId");

        StatusBarUtil.setStatusBarDarkTheme(this, false);

        initEdit();
    }

    private void initEdit() {
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over a fixed 200; for example, 37 characters display as
                // "37/200字".
                num.setText(String.valueOf(s.length()) + "/200字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick({R.id.back, R.id.com_type_rl, R.id.com_tea_rl, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.com_type_rl:
                // Fetches the types again on every tap; the popup opens only when complaintSuccess
                // runs.
                mPresenter.getComplaintTypeList(userToken);
                break;
            case R.id.com_tea_rl:
                mPresenter.getComplaintTeacherList(userToken,schoolId,studentId);
                break;
            case R.id.confirm:
                // The type is checked before the text, so only the first missing item is reported
                // and nothing is sent.
                if (TextUtils.isEmpty(type_id)){
                    showMessage("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(content.getText().toString())){
                    showMessage("请输入投诉内容");
                    return;
                }
                // teacherId goes out as "" when no teacher was picked, or when the chosen type
                // cleared it.
                mPresenter.addComplaint(userToken,schoolId,studentId,teacherId,type_id,content.getText().toString());
                break;
        }

    }

    @Override
    public void complaintSuccess(SchoolBean schoolBean) {
        typeBean = schoolBean.getList();
        typeTextList = new ArrayList<>();
        for (SchoolBean.ListBean bean : typeBean) {
            typeTextList.add(bean.getName());
        }
        // This title string also tells the item handler to treat taps as type choices.
        showPopupWindow("请选择投诉类型",typeTextList);
    }


    @Override
    public void teacherSuccess(TeacherBean bean) {
        teaList = bean.getList();
        teaTextList = new ArrayList<>();
        for (TeacherBean.ListBean teacher : teaList) {
            teaTextList.add(teacher.getNickname());
        }
        // Any title other than the type title makes the handler treat positions as indexes into
        // teaList.
        showPopupWindow("请选择投诉老师",teaTextList);
    }

    @Override
    public void addSuccess(String msg) {
        showMessage(msg);
        // Closes the form only after the server accepts the complaint; on failure, fail shows the
        // message and the form stays open.
        finish();
    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }


    /**
     * 创建PopupWindow
     */
    private void showPopupWindow(String msg, List<String> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_text, null);
        TextView textView=contentView.findViewById(R.id.title);
        textView.setText(msg);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        TextAdapter adapter=new TextAdapter(this,list);
        adapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object t) {
                if ("请选择投诉类型".equals(msg)){
                    // Concatenating with "" turns the id into a String whatever its type.
                    type_id=typeBean.get(position).getId()+"";
                    // The teacher row is shown only for the type named "老师"; any other type hides
                    // it and drops the teacher chosen before, so none is sent with that type.
                    if (!"老师".equals(typeBean.get(position).getName())){
                        comTeaRl.setVisibility(View.GONE);
                        teacherId="";
                        comTea.setText("");
                    }else {
                        comTeaRl.setVisibility(View.VISIBLE);
                    }
                    comType.setText(typeBean.get(position).getName());
                }else {
                    // The position indexes teaList, because teaTextList was built from it in the
                    // same order.
                    teacherId=teaList.get(position).getId()+"";

                    comTea.setText(teaList.get(position).getNickname());
                }
                // Dismissing also triggers onDismiss, which restores the window's opacity.
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // The height is half the display height, cut down to a whole number; for example, 1920 px
        // gives 960.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(contentView);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 30% opacity while the list is open.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Restores full opacity however the popup was closed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
}
