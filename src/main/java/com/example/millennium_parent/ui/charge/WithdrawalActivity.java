/*
 * Runs the withdrawal form: initView fills the balance, name and card fields from intent extras
 * and asks the presenter for the allowed withdrawal types, and nonSuccess shows or hides the w_ll
 * option from that answer. The submit click branches on the shared type field. Type "3" validates
 * every field and calls memberCash at once. Any other type validates only the amount, starts a
 * WeChat SendAuth request, and waits for onNewIntent to bind the returned ids; bindSuccess then
 * sends memberCash with type "1". The success callback closes the screen only for type "3".
 */
package com.example.millennium_parent.ui.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.NonBean;
import com.example.millennium_parent.http.Config;
import com.example.millennium_parent.ui.charge.mvp.WithContract;
import com.example.millennium_parent.ui.charge.mvp.WithPresenter;
import com.example.millennium_parent.utils.EditTextUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WithdrawalActivity extends BaseActivity<WithPresenter> implements WithContract.View{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.withdrawal_num)
    TextView withdrawalNum;
    @BindView(R.id.withdrawal_name)
    TextView withdrawalName;
    @BindView(R.id.withdrawal_detail)
    TextView withdrawalDetail;
    @BindView(R.id.withdrawal_kaihuhang)
    EditText withdrawalKaihuhang;
    @BindView(R.id.withdrawal_khname)
    EditText withdrawalKhname;
    @BindView(R.id.withdrawal_kahao)
    EditText withdrawalKahao;
    @BindView(R.id.withdrawal_phone)
    EditText withdrawalPhone;
    @BindView(R.id.withdrawal)
    TextView withdrawal;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.yx_num)
    EditText yxNum;
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.y_ll)
    RelativeLayout yLl;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.w_ll)
    RelativeLayout wLl;
    @BindView(R.id.yinhang_ll)
    LinearLayout yinhangLl;

    /**
     * Balance text from the "num" extra. It is shown in withdrawalNum and parsed as a double to
     * serve as the upper limit for the amount.
     */
    private  String yue;
    private String userToken;
    /**
     * Payout type code passed to memberCash and checked on submit and in success. It starts as
     * "3", the y_ll option sets "3" and the w_ll option sets "1".
     */
    private String type="3";
    /**
     * WeChat API handle, replaced by a new instance on every gowx call.
     */
    IWXAPI api;

    @Override
    public WithPresenter binPresenter() {
        return new WithPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        yue=getIntent().getStringExtra("num");
        withdrawalNum.setText(yue);
        withdrawalName.setText(getIntent().getStringExtra("name"));
        String card_no=getIntent().getStringExtra("card_no");
        String bank=getIntent().getStringExtra("bank");
        String phone=getIntent().getStringExtra("mobile");
        String tname=getIntent().getStringExtra("tName");
        withdrawalKaihuhang.setText(bank);
        withdrawalKahao.setText(card_no);
        withdrawalKhname.setText(tname);
        withdrawalPhone.setText(phone);
        // Falls back to an empty string when no token is stored. The same token goes to both
        // memberCash and bind_weixin.
        userToken = (String) SPUtils.get(this, "userToken", "");
        EditTextUtil.text(yxNum);
        // The reply arrives later in nonSuccess, so w_ll keeps its layout visibility until then.
        mPresenter.getWithdrawType();
    }

    @OnClick({R.id.back,R.id.withdrawal_detail, R.id.withdrawal, R.id.all, R.id.y_ll, R.id.w_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.withdrawal_detail:
                startActivity(new Intent(WithdrawalActivity.this,WithdrawalDetailActivity.class));
                break;
            case R.id.withdrawal:
                // Type "3" submits right after full validation. Any other type checks only the
                // amount, then goes through WeChat authorization, and the request is sent later
                // from bindSuccess.
                if ("3".equals(type)){
                    if (checkValue()){
                        mPresenter.memberCash(userToken,yxNum.getText().toString(),withdrawalKahao.getText().toString(),withdrawalKaihuhang.getText().toString(), withdrawalKhname.getText().toString(), withdrawalPhone.getText().toString(),"3","");
                    }
                }else{
                    //微信
                    if (TextUtils.isEmpty(yxNum.getText().toString())) {
                        showMessage("请填写提现金额");
                        return;
                    }
                    // Rejects negative amounts and amounts above the balance. With a balance of
                    // 50, an input of 60 is refused and an input of 50 passes.
                    if (Double.valueOf(yxNum.getText().toString())<0){
                        showMessage("请填写正确提现金额");
                        return;
                    }
                    if (Double.valueOf(yxNum.getText().toString())>Double.valueOf(yue)){
                        showMessage("请填写正确提现金额");
                        return;
                    }
                    gowx();
                }
                break;
            case R.id.all:
                // Copies the displayed balance, which initView set from yue, so the filled amount
                // always sits exactly at the upper bound.
                yxNum.setText(withdrawalNum.getText());
                break;
            case R.id.y_ll:
                // The two options act as a radio pair: each branch lights one check image, dims
                // the other, toggles yinhangLl and sets type.
                check1.setImageResource(R.mipmap.checkboxlight);
                check2.setImageResource(R.mipmap.checkbox);
                yinhangLl.setVisibility(View.VISIBLE);
                type="3";
                break;
            case R.id.w_ll:
                check1.setImageResource(R.mipmap.checkbox);
                check2.setImageResource(R.mipmap.checkboxlight);
                yinhangLl.setVisibility(View.GONE);
                type="1";
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads openid and unionid from the intent delivered to this existing instance and binds
        // them to the user token. bindSuccess then submits the withdrawal.
        String openid = intent.getStringExtra("openid");
        String unionid = intent.getStringExtra("unionid");
        mPresenter.bind_weixin(userToken,openid,unionid);
    }

    public void gowx(){
        // Builds a SendAuth request with the snsapi_userinfo scope and a fixed state string, then
        // sends it through an API object created with Config.APP_ID. Nothing here waits for a
        // reply.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api = WXAPIFactory.createWXAPI(WithdrawalActivity.this, Config.APP_ID, true);
        api.sendReq(req);
    }

    private boolean checkValue() {
        // Checks run in order and stop at the first failure, showing one message: empty amount,
        // then the four card fields, then the amount range. The empty check on the amount runs
        // first, so an empty string never reaches Double.valueOf.
        if (TextUtils.isEmpty(yxNum.getText().toString())) {
            showMessage("请填写提现金额");
            return false;
        }
        if (TextUtils.isEmpty(withdrawalKahao.getText().toString())) {
            showMessage("请填写银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(withdrawalKaihuhang.getText().toString())) {
            showMessage("请填写开户行");
            return false;
        }
        if (TextUtils.isEmpty(withdrawalKhname.getText().toString())) {
            showMessage("请填写开户姓名");
            return false;
        }
        if (TextUtils.isEmpty(withdrawalPhone.getText().toString())) {
            showMessage("请填写手机号");
            return false;
        }

        if (Double.valueOf(yxNum.getText().toString())<0){
            showMessage("请填写正确提现金额");
            return false;
        }
        if (Double.valueOf(yxNum.getText().toString())>Double.valueOf(yue)){
            showMessage("请填写正确提现金额");
            return false;
        }

        return true;
    }

    @Override
    public void success(String msg) {
        showMessage(msg);
        // For type "1" the screen stays open after the message is shown.
        if ("3".equals(type)){
            finish();
        }

    }

    @Override
    public void nonSuccess(NonBean info) {
        // w_ll is shown only when the server lists exactly two withdrawal types. One type or three
        // types hide it.
        if (info.getInfo().getCommission_withdraw_type().size()==2){
            wLl.setVisibility(View.VISIBLE);
        }else{
            wLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindSuccess() {
        // Reads the form again at this moment, so the amount sent is whatever yxNum holds now. It
        // is sent with type "1" together with the card fields, even though yinhangLl is hidden for
        // this type.
        mPresenter.memberCash(userToken, yxNum.getText().toString(), withdrawalKahao.getText().toString(), withdrawalKaihuhang.getText().toString(), withdrawalKhname.getText().toString(),
                withdrawalPhone.getText().toString(), "1","");
    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }
}
