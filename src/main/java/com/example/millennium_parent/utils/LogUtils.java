/*
 * Adds a one-argument debug log that passes TAG to the inherited two-argument d, so every app
 * message carries the same logcat tag.
 */
package com.example.millennium_parent.utils;

/**
 * The base library's log, with the app's own tag when none is given.
 */
public class LogUtils extends com.jiubaisoft.library.utils.LogUtils {

    public static final String TAG = "millennium_parent";

    public static void d(String msg) {
        d(TAG, msg);
    }
}
