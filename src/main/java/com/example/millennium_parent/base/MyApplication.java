/*
 * Sets up the process at startup. onCreate configures update checks, the MQConfig SDK, the X5 web
 * core, the file downloader and push, then tracks the resumed activity through lifecycle
 * callbacks. The instance registers itself on the default EventBus, so an ExitEvent posted
 * anywhere reaches onEventMain. That handler clears the token and shows a notice that cannot be
 * dismissed over the tracked activity. The activity field is the state shared by the lifecycle
 * callbacks and the handler. Full push init runs only once a non-empty isOne preference exists.
 */
package com.example.millennium_parent.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ExitEvent;
import com.example.millennium_parent.service.OKHttpUpdateHttpService;
import com.example.millennium_parent.ui.login.LoginActivity;
import com.example.millennium_parent.utils.LogUtils;
import com.example.millennium_parent.utils.SPUtils;
import com.example.millennium_parent.youmeng.helper.PushHelper;
import com.jiubaisoft.library.base.BaseApplication;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.smtt.sdk.QbSdk;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApplication extends BaseApplication {

    public static Context app;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static app field stays null until this line has run, so it must not be read before
        // onCreate.
        app = getApplicationContext();
        // Registering here, before any screen exists, lets onEventMain receive an ExitEvent posted
        // at any later point.
        EventBus.getDefault().register(this);

        // Not in auto mode, and the package name goes out as the AppKey parameter. The HTTP work
        // for the checks is handed to OKHttpUpdateHttpService.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(true)                                               //仅在WIFI下检查版本更新
                .isGet(true)                                                    //使用get请求检查版本
                .isAutoMode(false)
                .param("VersionCode", UpdateUtils.getVersionCode(this))         //设置默认公共请求参数
                .param("AppKey", getPackageName())
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);

        // Both callbacks only log, so an init failure does not stop the rest of onCreate.
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                LogUtils.d("init success");
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.d("init failure");
            }
        });

        // Only onViewInitFinished does anything, logging its flag as received; onCoreInitFinished
        // is empty.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                com.jiubaisoft.library.utils.LogUtils.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5內核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

        // Both timeouts are 15_000 ms, that is 15 seconds, for every connection the downloader
        // creates.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();
        // preInit runs on every start, while the full init in initPushSDK depends on a stored
        // flag.
        PushHelper.preInit(this);
        initPushSDK();

        // Only resume and destroy change state: resume records the current activity, and destroy
        // clears it. The other callbacks only log or do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                Log.e("", "onActivityStarted: ");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyApplication.this.activity = activity;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.e("", "onActivityStopped: ");
            }


            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Comparing first keeps a newer resumed activity recorded when an older one is
                // destroyed afterwards.
                if (MyApplication.this.activity == activity) {
                    MyApplication.this.activity = null;
                }
            }
        });
    }

    /**
     * Starts PushHelper.init on a new background thread, and only when isOne holds a non-empty
     * string. With the empty default, for example before the flag is ever written, push stays at
     * pre-init.
     */
    private void initPushSDK() {
        String isOne = (String) SPUtils.get(this, "isOne", "");
        if (!TextUtils.isEmpty(isOne)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }

    /**
     * Set in onActivityResumed and cleared when that activity is destroyed, so it is null while no
     * activity is there to show a dialog on.
     */
    Activity activity;

    /**
     * Runs on the main thread because it builds and shows a dialog. The stored token is cleared
     * before the notice appears; with no activity to show it on, the next start opens login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ExitEvent event) {
        SPUtils.put(this, "userToken", "");
        if (activity == null) {
            return;
        }
        // The layout is inflated with no parent, but the dialog is built on the tracked activity,
        // which supplies the window it appears in.
        View view = LayoutInflater.from(MyApplication.this).inflate(R.layout.popup_out_login, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(view).create();
        TextView know = view.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(activity, LoginActivity.class);
                // startActivity here is the application's, which needs NEW_TASK. CLEAR_TASK
                // removes the existing screens, so login is left alone and Back cannot return to
                // them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        alertDialog.show();
        // Once this is set, Back and outside taps no longer close the dialog; only the know button
        // leads on to login.
        alertDialog.setCancelable(false);
    }

    /**
     * Gives the base library this instance as its Application.
     */
    @Override
    public Application bindApplication() {
        return this;
    }
}
