/*
 * Owns the view and builds its model around a main-looper Handler. That Handler's handleMessage
 * forwards each model Message to modelResponse while a view is attached. onDestroy detaches the
 * view, so replies that arrive later are dropped.
 */
package com.jiubaisoft.library.base.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jiubaisoft.library.base.model.BaseModel;

/**
 * Joins a view (an Activity or a Fragment) and its model: the model's messages arrive on the main
 * thread in modelResponse.
 */
public abstract class BasePresenter<M extends BaseModel, V> {

    protected V mView;
    protected M mModel;

    public BasePresenter(V view) {
        this.mView = view;
        // binModel runs inside this constructor, before the subclass's field initializers, so it
        // can rely only on the handler it receives.
        this.mModel = binModel(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (mView != null) {
                    modelResponse(msg);
                }
            }
        });
    }

    public abstract M binModel(Handler handler);

    public abstract void modelResponse(Message message);

    public void onDestroy() {
        mView = null;
    }
}
