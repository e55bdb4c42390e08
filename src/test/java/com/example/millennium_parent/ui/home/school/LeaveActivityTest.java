/*
 * Walks a leave request through its form. The record button opens the list for the same student,
 * and the form refuses to submit without a start date. The server rejects an end date earlier than
 * the start. A valid request closes the form and then appears in the list as pending, with its
 * reason and a date range built from today.
 */
package com.example.millennium_parent.ui.home.school;

import static com.example.millennium_parent.ui.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    /** Taps a date label and confirms the picker on today. */
    private static void pickToday(View label) {
        tap(label);
        // The picker opens on the current date, so pressing its positive button without moving it
        // chooses today.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void leaveRequestIsStoredAndListed() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
        LeaveActivity activity = open(LeaveActivity.class, "studentId", "2");
        tap(activity.record);
        assertStarted(activity, LeaveListActivity.class, "studentId", "2");

        tap(activity.confirm);
        // The missing start date is caught locally, so the toast is checked at once without
        // waiting.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // Today is formatted as yyyy-MM-dd so that the expected date range can be rebuilt at the
        // end.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        pickToday(activity.startTime);
        // The label text is set directly, bypassing the picker, to produce an end date long before
        // today.
        activity.endTime.setText("2000-01-01");
        activity.reason.setText("发烧就医");
        // the server refuses an end before the start; the form stays open
        tap(activity.confirm);
        // This refusal comes back from the server, so the test polls for the toast instead of
        // checking it right away.
        TestServer.waitFor(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        pickToday(activity.endTime);
        tap(activity.confirm);
        // A successful submission finishes the activity, so waiting on isFinishing confirms the
        // server round trip.
        TestServer.waitFor(activity::isFinishing);
        assertEquals("请假申请已提交", ShadowToast.getTextOfLatestToast());

        LeaveListActivity leaves = open(LeaveListActivity.class, "studentId", "2");
        TestServer.waitFor(() -> leaves.recyclerView.getAdapter().getItemCount() == 1);
        View item = show(leaves.recyclerView).getChildAt(0);
        assertEquals("张小红", text(item, R.id.name));
        assertEquals("发烧就医", text(item, R.id.reason));
        // Start and end are both today, joined by the range separator.
        assertEquals(today + " 至 " + today, text(item, R.id.time));
        // A request that has just been submitted is listed in the pending state.
        assertEquals("待审核", text(item, R.id.type));
    }
}
