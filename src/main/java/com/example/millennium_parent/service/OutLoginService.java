/*
 * Listens on the default EventBus between onCreate and onDestroy for every posted BaseBean reply.
 * It turns a token rejection into one logout request.
 */
package com.example.millennium_parent.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.ExitEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bound by MainActivity while the user is logged in. The models post a reply whose status is -666
 * (the server rejected the token) to EventBus; this service turns the first one into a single
 * ExitEvent, which MyApplication shows as the logout dialog.
 */
public class OutLoginService extends Service {

    public static final int TOKEN_REJECTED = -666;

    private final MyBinder binder = new MyBinder();
    /**
     * Set by the first rejected reply and never cleared. For the rest of this service instance,
     * later -666 replies post nothing more.
     */
    private boolean exitPosted;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Subscribe
    public void onMessage(BaseBean reply) {
        // Replies with any other status are ignored, so ordinary traffic on the bus passes through
        // untouched.
        if (reply.getStatus() == TOKEN_REJECTED && !exitPosted) {
            exitPosted = true;
            EventBus.getDefault().post(new ExitEvent(true));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Gives the binding activity the service instance. onBind always returns this same binder
     * object.
     */
    public class MyBinder extends Binder {
        public OutLoginService getService() {
            return OutLoginService.this;
        }
    }
}
