/*
 * Fills in the complaint form against the test server and checks both client-side and server-side
 * refusals before a complaint about a teacher goes through. choose() drives the popups whose
 * entries the server supplies: the complaint type decides whether the teacher row shows, and
 * changing the type clears any teacher chosen before.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.millennium_parent.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    /** Opens the popup the row loads from the server and picks the entry at position. */
    private static void choose(View row, int count, int position) {
        // The popup's entries come from the server, so the wait needs the popup both created and
        // showing, and the entry count is checked before the pick so it never lands on a partial
        // list.
        tap(row);
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(count, popupList().getAdapter().getItemCount());
        tapItem(popupList(), position);
    }

    @Test
    public void complaintAboutATeacherIsSent() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
        ComplaintActivity activity = open(ComplaintActivity.class, "studentId", "1", "schoolId", "1");
        tap(activity.confirm);
        // With no type chosen the screen refuses before asking the server.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());

        // the teacher row shows for the type "老师" only
        choose(activity.comTypeRl, 3, 1);
        assertEquals("食堂", activity.comType.getText().toString());
        assertEquals(View.GONE, activity.comTeaRl.getVisibility());
        choose(activity.comTypeRl, 3, 0);
        assertEquals(View.VISIBLE, activity.comTeaRl.getVisibility());

        activity.content.setText("作业太多");
        // The counter counts characters of the text: four of at most 200.
        assertEquals("4/200字", activity.num.getText().toString());
        // no teacher chosen: the server refuses and the form stays
        tap(activity.confirm);
        TestServer.waitFor(() -> "请选择老师".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        choose(activity.comTeaRl, 2, 1);
        // Two teachers; position 1 is picked.
        assertEquals("王老师", activity.comTea.getText().toString());
        // another type drops the teacher: none goes with it, none is left when "老师" comes back
        choose(activity.comTypeRl, 3, 1);
        choose(activity.comTypeRl, 3, 0);
        assertEquals("", activity.comTea.getText().toString());
        // Clears the latest toast, so the wait below sees a new one and not the identical text
        // left from the first refusal.
        ShadowToast.reset();
        tap(activity.confirm);
        TestServer.waitFor(() -> "请选择老师".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        choose(activity.comTeaRl, 2, 1);
        tap(activity.confirm);
        // Success finishes the form.
        TestServer.waitFor(activity::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
    }
}
