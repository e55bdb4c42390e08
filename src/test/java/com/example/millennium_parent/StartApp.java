/*
 * Prints what the launcher screen shows. start makes sure a backend address is set, LoginActivity
 * is built through resume, and print walks the view tree depth-first, writing out each visible
 * text.
 */
package com.example.millennium_parent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.millennium_parent.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the launcher screen is created against the
 * backend that -Dmillennium.base_url names (README), and what it shows is printed. Left out of the
 * test run; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // A base URL given with -D is kept, so no stub server starts and the screen talks to that
        // backend.
        TestServer.start();
        // setup runs create, start and resume, so the views exist and are shown before the tree is
        // printed.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("backend: " + System.getProperty("millennium.base_url"));
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE, so hidden texts are
        // skipped while their groups are still walked.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty text, such as an unfilled input, prints its hint in brackets; with no hint
            // either, this prints [null].
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
