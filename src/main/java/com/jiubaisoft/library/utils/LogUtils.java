/*
 * Thin static wrappers over android.util.Log's debug and info levels; the caller supplies the tag
 * each time.
 */
package com.jiubaisoft.library.utils;

import android.util.Log;

/**
 * Logcat with a tag of the caller's choice.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
