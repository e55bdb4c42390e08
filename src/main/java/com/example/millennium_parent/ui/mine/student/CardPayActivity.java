/*
 * Shows one student's card balance, lets the parent enter an amount and submit a recharge, then
 * hands the returned order id and that amount to PayActivity. The student id comes from the
 * launching intent and the token from SPUtils, and every presenter call uses both. Answers come
 * back through the CPContract.View callbacks. The rules button makes two requests in a row,
 * success then contentsInfo2 then success2, and only the second answer opens the rules popup. Both
 * popups dim the window when shown, and the shared onDismiss restores it.
 */
package com.example.millennium_parent.ui.mine.student;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.RechargeBean;
import com.example.millennium_parent.bean.StuMonBean;
import com.example.millennium_parent.ui.charge.BalanceActivity;
import com.example.millennium_parent.ui.charge.adapter.RechargeAdapter;
import com.example.millennium_parent.ui.charge.pay.PayActivity;
import com.example.millennium_parent.ui.mine.student.mvp.CPContract;
import com.example.millennium_parent.ui.mine.student.mvp.CPPresenter;
import com.example.millennium_parent.ui.pop_window.PhonePopupWindow;
import com.example.millennium_parent.utils.EditTextUtil;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.List;

/**
 * 学生卡充值
 */

public class CardPayActivity extends BaseActivity<CPPresenter> implements CPContract.View, PopupWindow.OnDismissListener {


    /**
     * These view fields must stay non-private because CardPayActivity_ViewBinding assigns them
     * directly when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.pay_title)
    RelativeLayout payTitle;
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.balance_detail)
    LinearLayout balanceDetail;
    @BindView(R.id.pay_top)
    RelativeLayout payTop;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.pay_money)
    EditText payMoney;
    @BindView(R.id.pay_recycle)
    RecyclerView payRecycle;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.parent)
    RelativeLayout parent;


    private List<RechargeBean> list;
    private RechargeAdapter adapter;
    private RolePopupWindow popupWindow;
    private PhonePopupWindow phonePopupWindow;

    /**
     * These two WebViews belong to the rules popup's layout, not the activity's.
     * RolePopupWindow.init assigns them, so they are null until initPop has run.
     */
    private WebView text_yue, text_chongz;
    private String userToken, student_id, amount;
    /**
     * Set by infoSuccess from the latest balance response.
     */
    private StuMonBean.InfoBean bean;

    @Override
    public CPPresenter binPresenter() {
        return new CPPresenter(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bind looks up the views from
        // the window's decor view.
        setContentView(R.layout.activity_card_pay);
        ButterKnife.bind(this);
        //设置状态栏
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        initView();
        // initPop must run in onCreate before any presenter answer arrives, because success and
        // success2 write into WebViews that only exist once the popup is built.
        initPop();
    }

    private void initView() {
        userToken = (String) SPUtils.get(CardPayActivity.this, "userToken", "");
        // Put here by StudentActivity.onRechargeClick. It is passed unchanged to every balance,
        // recharge and balance-detail request.
        student_id = getIntent().getStringExtra("student_id");


        EditTextUtil.text(payMoney);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on each return, for example back from PayActivity. It clears the
        // typed amount and reloads the balance so the screen shows the post-payment value.
        payMoney.setText("");
        mPresenter.getStudentBalance(userToken, student_id);
    }

    private void initPop() {
        popupWindow = new RolePopupWindow(this);
        popupWindow.setOnDismissListener(this);

        phonePopupWindow = new PhonePopupWindow(this);
        phonePopupWindow.setOnDismissListener(this);
        phonePopupWindow.setOnCallClick(new PhonePopupWindow.onCallClick() {
            @Override
            public void onCallClick(String mPhone) {
                //检查调用手机拨号权限
                if (ActivityCompat.checkSelfPermission(CardPayActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CardPayActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    call(mPhone);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty arrays come back when the request is interrupted, so the length is checked before
        // reading grantResults[0]. Only a denial is acted on here. Neither requestCode nor a grant
        // starts a call.
        if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void call(String mPhone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended to the tel: scheme as given by the popup, so "12345" becomes
        // tel:12345.
        Uri data = Uri.parse("tel:" + mPhone);
        intent.setData(data);
        startActivity(intent);
    }


    @OnClick({R.id.back, R.id.balance_detail, R.id.customer, R.id.recharge, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.balance_detail:
                // The balance detail screen receives the same student id this screen was opened
                // with.
                startActivity(new Intent(CardPayActivity.this, BalanceActivity.class).putExtra("student_id", student_id));
                break;
            case R.id.customer:
                // 联系客服
                mPresenter.customerService();
                break;
            case R.id.recharge:
                // 充值
                if (TextUtils.isEmpty(payMoney.getText().toString())) {
                    showMessage("请输入充值金额");
                    return;
                }

                // The amount is kept in a field because submitSuccess runs later and must forward
                // the same string that was submitted.
                amount = payMoney.getText().toString();
                mPresenter.submitRecharge(userToken, "1", amount, student_id);
                break;
            case R.id.rule:
                // 充值规则
                mPresenter.contentsInfo();
                break;


        }
    }

    @Override
    public void onDismiss() {
        // Shared dismiss handler for both popups. It undoes the 0.3 window alpha that success2 and
        // phoneSuccess set before showing them.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void success(InduBean inf) {
        // The HTML is loaded with a null base URL, so the page has no origin of its own. After
        // this text arrives, the second request is chained so both texts are ready before the
        // popup opens.
        text_yue.loadDataWithBaseURL(null, inf.getInfo().getVice_data().getContent(), "text/html", "utf-8", null);
        text_yue.getSettings().setJavaScriptEnabled(true);//设置webView支持javascript脚本

        text_yue.setWebViewClient(new ArticleWebViewClient());
        mPresenter.contentsInfo2();
    }

    @Override
    public void success2(InduBean infc) {
        text_chongz.loadDataWithBaseURL(null, infc.getInfo().getVice_data().getContent(), "text/html", "utf-8", null);
        text_chongz.getSettings().setJavaScriptEnabled(true);//设置webView支持javascript脚本

        text_chongz.setWebViewClient(new ArticleWebViewClient1());

        // The window is dimmed to 0.3 alpha while the popup is open; onDismiss puts it back to 1.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.3f;
        this.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void phoneSuccess(PhoneBean phoneBean) {

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.3f;
        this.getWindow().setAttributes(lp);
        // The popup shows the shop_phone from the response, and the same number is later passed to
        // onCallClick for dialing.
        phonePopupWindow.setPhoneNum(phoneBean.getShop_phone());
        phonePopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    @Override
    public void infoSuccess(StuMonBean infoBean) {
        bean = infoBean.getInfo();
        // Only the balance text is shown; the rest of the info object stays in the bean field.
        balance.setText(infoBean.getInfo().getBalance());

    }

    @Override
    public void submitSuccess(ChargeBean bean) {

        // The amount is the one the order was asked for, whatever the field holds when the
        // response arrives.
        startActivity(new Intent(CardPayActivity.this, PayActivity.class).putExtra("order_id", bean.getInfo()).putExtra("amount", amount));

    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }

    private void imgReset() {

        // Injects a script that caps every img at 100% of the page width with automatic height, so
        // large images fit the popup. It runs only because success turned JavaScript on for this
        // WebView.
        text_yue.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    private void imgReset1() {

        text_chongz.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }


    /**
     * Keeps link taps inside the same WebView instead of handing them to another app. It reapplies
     * the image sizing each time a page finishes loading, so followed pages also fit.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);//使用当前WebView加载html
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();//图片宽度适应屏幕
        }
    }

    /**
     * Same behaviour as ArticleWebViewClient, but resizes images in text_chongz through imgReset1.
     */
    private class ArticleWebViewClient1 extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);//使用当前WebView加载html
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset1();//图片宽度适应屏幕
        }
    }

    /**
     * popwindow，显示充值规则
     */
    public class RolePopupWindow extends PopupWindow {

        /**
         * Inflated layout that holds both WebViews and the two close buttons. It becomes the
         * popup's content in setPopupWindow.
         */
        private View mPopView;


        public RolePopupWindow(Context mContext) {
            super(mContext);
            // init must run first, because setPopupWindow uses mPopView as the content view.
            init(mContext);
            setPopupWindow();
        }

        private void init(Context mContext) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            mPopView = inflater.inflate(R.layout.popup_pay_role, null);
            // Fills the enclosing activity's fields, which is why this is an inner class rather
            // than a static one.
            text_yue = mPopView.findViewById(R.id.text_yue);
            text_chongz = mPopView.findViewById(R.id.text_chongz);

            TextView know = mPopView.findViewById(R.id.know);
            ImageView close = mPopView.findViewById(R.id.close);

            // "Know" and the close icon both only dismiss, which in turn triggers the activity's
            // onDismiss and restores the window alpha.
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });
        }

        @SuppressLint("InlinedApi")
        private void setPopupWindow() {
            this.setContentView(mPopView);// 设置View
            // Full width with height wrapped to content. Being focusable lets the popup take the
            // back key and touches while shown.
            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
            this.setFocusable(true);// 设置弹出窗口可获得焦点
            this.setAnimationStyle(R.style.DetailAnimation);// 设置动画
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
            this.setOutsideTouchable(true); // 触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图片才可以成功，如上


        }

    }

}
