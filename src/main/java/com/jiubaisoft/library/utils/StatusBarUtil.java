/*
 * Adjusts the window's status bar. One call makes the bar transparent with the content drawn
 * beneath it. Another picks dark or light icons. The third chooses whether the screen's root view
 * pads itself below the bar. The two flag methods read the current flags and amend them rather
 * than replacing them.
 */
package com.jiubaisoft.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The status bar's colour and text: see-through over the content, dark or light text.
 */
public class StatusBarUtil {

    public static void setTranslucentStatus(Activity activity) {
        // The translucent flag would paint its own tint over the bar and hide the transparent
        // colour set below.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the flags already set; the two layout flags let content extend under the
        // status bar with stable insets.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // dark=true sets the light-status-bar flag, which draws dark icons for a light
            // background; false clears only that bit.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the layout given to setContentView; before that call
        // there is no child and nothing changes.
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }
}
