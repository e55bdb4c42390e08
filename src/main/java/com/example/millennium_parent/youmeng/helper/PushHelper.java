/*
 * Wraps the push SDK's two start-up steps. preInit only hands over the key and channel. init
 * configures the SDK for a phone with the message secret and then registers this device. The
 * registration result comes back through a callback and is only logged, so nothing else reacts to
 * a failure.
 */
package com.example.millennium_parent.youmeng.helper;

import android.content.Context;

import com.example.millennium_parent.utils.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Push set-up: preInit at every start, init (configure and register this device) once the user
 * has accepted the agreement.
 */
public class PushHelper {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String CHANNEL = "Umeng";

    /**
     * Passes the same key and channel as init, so both steps describe one app.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        // register answers asynchronously, and its device token or failure code only reaches the
        // debug log under the app's LogUtils tag.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.d("push register success: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtils.d("push register failure: " + code + " " + message);
            }
        });
    }
}
