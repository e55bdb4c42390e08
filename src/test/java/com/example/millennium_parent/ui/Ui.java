/*
 * Helpers that open screens, tap views, and read texts, popups, dialogs, toasts and started
 * intents under Robolectric. Taps drain the main looper, so their immediate effects are visible on
 * return. Effects that wait for a server reply need TestServer.waitFor or toast.
 */
package com.example.millennium_parent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Taps and looks of the screens under test. */
public final class Ui {

    /** Starts the screen with the string extras given as name, value pairs. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // extras come in name, value pairs, so open(X.class, "type", "1") puts type=1; an odd
        // count reads past the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup takes the screen through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        view.performClick();
        // Idling runs the tasks the click posted to the main looper before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static RecyclerView show(RecyclerView list) {
        // A zero spec is UNSPECIFIED, so the list measures without a size limit. The layout then
        // gives it 1000 by 4000 pixels, and only rows that fit in that area get child views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    public static void tapItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null for a row outside the laid-out area or not yet
        // in the adapter, and the tap then throws.
        tap(show(list).findViewHolderForAdapterPosition(position).itemView);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list of the popup on screen, null before one shows. */
    public static RecyclerView popupList() {
        // Returns the popup shown last anywhere in the application, so once a second popup appears
        // the first can no longer be reached here.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView().findViewById(R.id.recyclerView);
    }

    /** Row pos of the list, bound in a holder of its own. */
    public static View row(RecyclerView rv, int pos) {
        // Binds into a fresh holder of view type 0, so it can read rows the layout never reached;
        // it assumes type 0 is the adapter's row type.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, pos);
        return h.itemView;
    }

    /** Confirms the dialog on screen (PopupDialog). */
    public static void ok() {
        // The ok button dismisses the dialog and then runs its listener, and tap drains the looper
        // after both.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
    }

    public static void toast(String text) {
        // Waits because a toast that follows a server reply appears only once the reply lands.
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the activity started last: its class and string extras (name, value pairs). */
    public static void assertStarted(Activity activity, Class<?> screen, String... extras) {
        // getNextStartedActivity takes the oldest unchecked start off the queue, so successive
        // calls check successive starts; with none left it returns null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            // The extra's name is the failure message, so a mismatch says which extra differed.
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }
}
