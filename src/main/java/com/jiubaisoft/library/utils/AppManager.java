/*
 * Keeps one process-wide stack of live activities, fed by BaseSingleActivity's onCreate and
 * onDestroy. AppExit finishes every activity on it.
 */
package com.jiubaisoft.library.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open activities, so the app can be left from anywhere.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void AppExit(Context context) {
        // Loops over a copy, so removeActivity calls made while finishing cannot disturb the
        // iteration.
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Empties the stack at once; the onDestroy removals that follow then find nothing and
        // change nothing.
        activityStack.clear();
    }
}
