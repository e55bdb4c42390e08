/*
 * Checks the food-safety inspection screens: the result list for a chosen category and day, the
 * scrolling strip of results, the picture and detail screens a row opens, and the detail's
 * handling of an unknown record. The static helpers bind list rows off-screen, read their texts
 * and pick a date in the date dialog; other tests in this package reuse them.
 */
package com.example.millennium_parent.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.bean.IngBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class IngredientsActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    /** Binds row pos of the list and answers it; a click on the row goes to the screen's listener. */
    static RecyclerView.ViewHolder row(RecyclerView list, int pos) {
        // The holder is created with view type 0 and bound directly, so a row can be read without
        // the list laying out its children.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, pos);
        return holder;
    }

    /**
     * The view must be a TextView in the row's layout, or the cast fails.
     */
    static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the date bar and picks yesterday in the date dialog. */
    static Calendar pickYesterday(Activity activity) {
        activity.findViewById(R.id.date_rl).performClick();
        // Runs the click's posted work so the date dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar yesterday = Calendar.getInstance();
        // Calendar rolls over month and year, e.g. the 1st of March becomes the last day of
        // February.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months and DatePickerDialog months both start at 0, so they pass over
        // unchanged.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Only the positive button delivers the date to the screen's listener; the returned day
        // lets callers check the date label.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return yesterday;
    }

    @Test
    public void listsTheChosenCategoryAndDayAndOpensPicturesAndDetail() {
        IngredientsActivity activity = Robolectric.buildActivity(IngredientsActivity.class).setup().get();
        RecyclerView items = activity.findViewById(R.id.recyclerView_);
        RecyclerView types = activity.findViewById(R.id.recyclerView_left);
        // Today in the first category gives two results.
        TestServer.waitFor(() -> items.getAdapter().getItemCount() == 2);
        // today, first category (蔬菜) preselected; the strip lists today's results of status 0
        assertEquals("阳光实验小学", ((TextView) activity.findViewById(R.id.school_text)).getText().toString());
        assertEquals("青菜", text(items, 0, R.id.name));
        assertEquals("番茄", text(items, 1, R.id.name));
        assertEquals("合格", text(items, 1, R.id.status));
        // Today's strip text is one bullet line per result.
        assertEquals("  ●   青菜一批次退货处理\n", ((TextView) activity.findViewById(R.id.auto_text)).getText().toString());

        // The third category (粮油) has no result today, so the list empties.
        row(types, 2).itemView.performClick(); // 粮油: nothing checked today
        TestServer.waitFor(() -> items.getAdapter().getItemCount() == 0);

        Calendar yesterday = pickYesterday(activity);
        // Yesterday, in the same third category, one result.
        TestServer.waitFor(() -> items.getAdapter().getItemCount() == 1);
        // four results that day: they scroll in the strip in place of the lines of today
        assertEquals(View.VISIBLE, activity.findViewById(R.id.auto_recycle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.auto_text).getVisibility());
        assertEquals("大米", text(items, 0, R.id.name));
        // The label shows the picked day as month and day only.
        assertEquals(new SimpleDateFormat("MM月dd日").format(yesterday.getTime()),
                ((TextView) activity.findViewById(R.id.date_text)).getText().toString());

        // the pictures of the row tapped, not of the strip's row at that place
        row(items, 0).itemView.findViewById(R.id.xuke).performClick();
        Intent pictures = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.millennium_parent.ui.home.PicActivity", pictures.getComponent().getClassName());
        // The picture screen gets the row's bean as a serializable extra.
        assertEquals("大米", ((IngBean.ListBean) pictures.getSerializableExtra("data")).getName());

        row(items, 0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IngDetailActivity.class.getName(), detail.getComponent().getClassName());
        IngDetailActivity info = Robolectric.buildActivity(IngDetailActivity.class, detail).setup().get();
        TextView supplier = info.findViewById(R.id.supplier);
        // The detail fills its texts only after the server's reply, so the wait is on the supplier
        // label being non-empty.
        TestServer.waitFor(() -> supplier.length() > 0);
        assertEquals("大米", ((TextView) info.findViewById(R.id.name)).getText().toString());
        assertEquals("供应商：粮油公司", supplier.getText().toString());
        assertEquals("检测结果：大米检验合格", ((TextView) info.findViewById(R.id.result)).getText().toString());
        assertEquals("外观、气味正常，合格。", ((TextView) info.findViewById(R.id.content)).getText().toString().trim());
    }

    @Test
    public void detailOfAnUnknownCheckShowsTheServersText() {
        // Record id 999 is not in the seed, so the server's error text comes back as a toast.
        Robolectric.buildActivity(IngDetailActivity.class, new Intent().putExtra("id", "999")).setup();
        TestServer.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
