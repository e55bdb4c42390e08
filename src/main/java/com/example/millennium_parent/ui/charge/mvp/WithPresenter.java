/*
 * Builds the withdrawal screen's request maps and routes WithModel's messages to
 * WithdrawalActivity. None of these methods touches the progress bar, unlike PayPresenter and
 * WDPresenter. Success replies are told apart by the "type" tag the model sets: 1 for memberCash,
 * 2 for getWithdrawType and 3 for bind_weixin.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.millennium_parent.bean.NonBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.charge.WithdrawalActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class WithPresenter extends BasePresenter<WithModel, WithdrawalActivity> implements WithContract.Presenter {
    public WithPresenter(WithdrawalActivity view) {
        super(view);
    }

    @Override
    public void memberCash(String userToken, String money, String card_no, String bank, String name, String mobile, String
            withdraw_type, String alipay) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("money", money);
        // Bank details are sent only when card_no is non-empty. TextUtils.isEmpty treats null and
        // "" alike, so in either case bank, name and mobile are left out even if they were given.
        if (!TextUtils.isEmpty(card_no)) {
            map.put("card_no", card_no);
            map.put("bank", bank);
            map.put("name", name);
            map.put("mobile", mobile);
        }
        // withdraw_type and alipay are put in every case, even when null, and is_app is fixed at
        // "1".
        map.put("withdraw_type", withdraw_type);
        map.put("alipay", alipay);
        map.put("is_app", "1");
        mModel.memberCash(map);
    }

    @Override
    public void bind_weixin(String userToken, String openid, String unionid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("openid", openid);
        map.put("unionid", unionid);
        mModel.bind_weixin(map);
    }

    @Override
    public void getWithdrawType() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.getWithdrawType(map);
    }

    @Override
    public WithModel binModel(Handler handler) {
        return new WithModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // Unknown what values and unknown tags are ignored without any view call.
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                if ("1".equals(message.getData().getString("type"))) {
                    mView.success(message.getData().getString("point"));
                } else if ("2".equals(message.getData().getString("type"))) {
                    mView.nonSuccess((NonBean) message.getData().get("code"));
                } else if ("3".equals(message.getData().getString("type"))) {
                    mView.bindSuccess();
                }
                break;
            case ConstantMsg.FAILD:
                // Failures from all three requests arrive here with only the "point" text, so the
                // view cannot tell which request failed.
                mView.fail(message.getData().getString("point"));
                break;
        }

    }
}
