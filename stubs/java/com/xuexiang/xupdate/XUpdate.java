// Stand-in for the XUpdate app-update library (not served by any registry here): it takes the
// settings MyApplication gives it and keeps none; the app checks its version through its own screen.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean get) {
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    /**
     * Every setting is dropped; the library keeps them for its update checks.
     */
    public XUpdate param(String key, Object value) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        return this;
    }

    /**
     * Empty: no update checking is set up, unlike the library's init.
     */
    public void init(Application application) {
    }
}
