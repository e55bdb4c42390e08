/*
 * Turns the message screen's calls into parameter maps for MessageModel and routes the model's
 * replies back to HomeMessageActivity. Each request shows the progress bar first; modelResponse
 * hides it and picks contentsSuccess or messageSuccess by the "type" tag, or calls fail with the
 * "point" text.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.HomeMessageActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class MessagePresenter extends BasePresenter<MessageModel, HomeMessageActivity> implements MessageContract.Presenter {
    public MessagePresenter(HomeMessageActivity view) {
        super(view);
    }

    @Override
    public void contentsList(String column_id, String page, String limit) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        // No userToken is sent for the contents list, unlike membersmessage; only the column id
        // and the paging values go out.
        parameter.put("column_id", column_id);
        parameter.put("page", page);
        parameter.put("limit", limit);
        mModel.contentsList(parameter);
    }

    @Override
    public void membersmessage(String userToken, String page, String limit) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        // Page and limit come from the caller, unlike the fixed "1"/"50" the student requests use
        // elsewhere in this package.
        parameter.put("userToken", userToken);
        parameter.put("page", page);
        parameter.put("limit", limit);
        mModel.membersmessage(parameter);
    }


    @Override
    public MessageModel binModel(Handler mHandler) {
        return new MessageModel(mHandler);
    }

    @Override
    public void modelResponse(Message message) {
        // Hidden before the switch, so it also happens when what is neither SUCCESS nor FAILD.
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // Only "1" is tested explicitly. Tag "2", or any other tag, goes to
                // messageSuccess.
                if ("1".equals(message.getData().getString("type"))) {
                    HelpBean helpBean = (HelpBean) message.getData().get("code");
                    mView.contentsSuccess(helpBean);
                } else {
                    HelpBean helpBean=(HelpBean) message.getData().get("code");
                    mView.messageSuccess(helpBean);
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
