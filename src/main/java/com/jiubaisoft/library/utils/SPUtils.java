/*
 * Reads and writes string values in the private preferences file FILE_NAME, opening it again on
 * each call.
 */
package com.jiubaisoft.library.utils;

import android.content.Context;

/**
 * String values in one SharedPreferences file.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        // Stores String.valueOf(object), so 5 becomes "5" and null becomes "null"; apply updates
        // memory at once and writes to disk later.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, String.valueOf(object)).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        // defaultObject is cast to String, so it must be a String or null, and the result is
        // always a stored String or that default.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, (String) defaultObject);
    }
}
