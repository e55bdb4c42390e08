/*
 * Builds request maps for the order-list fragment and passes OLModel's replies back to it.
 * Requests here do not show the progress bar, but modelResponse hides it on every reply before it
 * dispatches to the view.
 */
package com.example.millennium_parent.ui.order.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.OLBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.order.OrderListFragment;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class OLPresenter extends BasePresenter<OLModel,OrderListFragment> implements OLContract.Presenter {

    public OLPresenter(OrderListFragment baseView) {
        super(baseView);
    }

    @Override
    public void getSdentList(String userToken) {

        // Paging is fixed here at page "1" and limit "50", so only the first page, sized 50, is
        // asked for.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("page","1");
        map.put("limit","50");
        mModel.getSdentList(map);
    }

    @Override
    public void smartOrderList(String userToken, String studentId, String page, String limit, String listType, String dinnerDate) {

        // All six values are passed as given, including null. For example, studentId "7", page "1"
        // and limit "10" give {userToken, student_id=7, page=1, list_type, dinner_date, limit=10}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("student_id",studentId);
        map.put("page",page);
        map.put("list_type",listType);
        map.put("dinner_date",dinnerDate);
        map.put("limit",limit);
        mModel.smartOrderList(map);
    }

    @Override
    public OLModel binModel(Handler handler) {
        return new OLModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        mView.showProgressbar(false);

        switch (message.what) {
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS:

                // Type "1" means the "code" bean is a StudentBean, which goes to success. Any
                // other type is treated as an OLBean order page and goes to listSuccess.
                if ("1".equals(message.getData().getString("type"))) {
                    StudentBean studentBean = (StudentBean) message.getData().get("code");
                    mView.success(studentBean.getList());
                } else {
                    OLBean olBean = (OLBean) message.getData().get("code");
                    mView.listSuccess(olBean.getList());
                }

                break;
        }
    }
}
