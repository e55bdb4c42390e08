/*
 * Checks where the student choice screen leads for each type extra, and how ordering (type 2)
 * depends on the chosen student's school. choose opens the screen, waits for the exact student
 * count from the stub server and taps a row. tearDown removes the extra student that one test
 * adds, so the server, shared by all tests in the JVM, keeps its two seed students.
 */
package com.example.millennium_parent.ui.food;

import static com.example.millennium_parent.ui.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.home.AchievementActivity;
import com.example.millennium_parent.ui.home.ComplaintActivity;
import com.example.millennium_parent.ui.home.HealthyActivity;
import com.example.millennium_parent.ui.home.ZXActivity;
import com.example.millennium_parent.ui.home.school.LeaveActivity;
import com.example.millennium_parent.ui.home.school.SchoolActivity;
import com.example.millennium_parent.ui.home.school.TeacherListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ChoiceStuActivityTest {

    private String token;
    /**
     * Kept from the last choose, so a test can pause and resume that screen and read its fields.
     */
    private ActivityController<ChoiceStuActivity> controller;
    private ChoiceStuActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    /** Opens the choice for the type and taps the student at position once the list has count students. */
    private ChoiceStuActivity choose(String type, int count, int position) {
        controller = Robolectric.buildActivity(ChoiceStuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoiceStuActivity.class).putExtra("type", type)).setup();
        activity = controller.get();
        // The adapter may not exist until the reply lands, so it is checked for null before
        // counting; waiting for the exact count also waits out a reload.
        TestServer.waitFor(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() == count);
        tapItem(activity.recyclerView, position);
        return activity;
    }

    /** Drops the student orderingFollowsTheSchoolsOrderWay adds. */
    @After
    public void tearDown() {
        // Finds the id of the student with sno 9900001 in the server's list; when the test added
        // none, nothing is deleted.
        Matcher m = Pattern.compile("\"id\":(\\d+),\"sno\":\"9900001\"").matcher(TestServer.post("getSdentList", "userToken=" + token));
        if (m.find()) {
            TestServer.post("delSdentInfo", "userToken=" + token + "&id=" + m.group(1));
        }
    }

    @Test
    public void eachTypeLeadsToItsScreen() {
        // Type 1 passes on the id, studentId, schoolId, classId, name and intro extras; the
        // student at position 1 carries studentId 2 in the seed data.
        assertStarted(choose("1", 2, 1), AchievementActivity.class, "id", "20220305", "studentId", "2", "schoolId", "1",
                "classId", "132", "name", "阳光实验小学", "intro", "市级文明校园，拥有现代化学生食堂。");
        // After type 1 the choice screen closes itself.
        assertTrue(activity.isFinishing());
        assertStarted(choose("3", 2, 0), ComplaintActivity.class, "studentId", "1", "schoolId", "1");
        assertStarted(choose("4", 2, 1), LeaveActivity.class, "studentId", "2");
        assertStarted(choose("5", 2, 1), TeacherListActivity.class, "studentId", "2", "schoolId", "1");
        assertStarted(choose("6", 2, 0), SchoolActivity.class, "name", "阳光实验小学");
        // Type 7's content extra is a page address carrying the current token and the chosen
        // student's id.
        assertStarted(choose("7", 2, 0), HealthyActivity.class,
                "content", "https://app.example/answer/html/index.html?userToken=" + token + "&student_id=1");
        // Unlike type 1, the choice screen stays open after type 7.
        assertFalse(activity.isFinishing());

        // the ZX page asks for a student for results (type 1) and for leave (type 4)
        ZXActivity zx = Robolectric.buildActivity(ZXActivity.class).setup().get();
        // Each tap starts the choice screen with its own type, and assertStarted takes the starts
        // in order.
        tap(zx.findViewById(R.id.zx_cj));
        assertStarted(zx, ChoiceStuActivity.class, "type", "1");
        tap(zx.findViewById(R.id.zx_qj));
        assertStarted(zx, ChoiceStuActivity.class, "type", "4");
    }

    /** School 1 lets the parent choose in the popup; school 2 orders in the canteen only. */
    @Test
    public void orderingFollowsTheSchoolsOrderWay() {
        // Choosing the second student, of school 1, with type 2 starts nothing at once: the add
        // entry shows and a popup offers the two ways to order.
        choose("2", 2, 1);
        assertEquals(View.VISIBLE, activity.addStu.getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The content view is kept and tapped again below, after another student has been chosen.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // distribution starts the menu with type 1 for that student; the canteen tap below gives
        // type 0.
        tap(popup.findViewById(R.id.distribution));
        assertStarted(activity, FoodActivity.class, "studentId", "2", "schoolId", "1", "type", "1");
        // Choosing student 1, of the same school, before the canteen tap changes the studentId
        // passed on.
        tapItem(activity.recyclerView, 0);
        tap(popup.findViewById(R.id.canteen));
        assertStarted(activity, FoodActivity.class, "studentId", "1", "schoolId", "1", "type", "0");
        // Ordering leaves the choice screen open.
        assertFalse(activity.isFinishing());

        // back from adding a student of school 2 (canteen only): the list reloads
        TestServer.post("addSdentInfo", "userToken=" + token + "&sno=9900001&nickname=x&school_id=2&classs_id=211");
        // Pausing and resuming stands for returning to the screen, and the resume reloads the
        // list, now with three students.
        controller.pause().resume();
        TestServer.waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 3);
        // Row 2 is the added student, and the start is checked right after the tap, with type 0
        // and no popup step.
        tapItem(activity.recyclerView, 2);
        assertStarted(activity, FoodActivity.class, "schoolId", "2", "type", "0");
        // with three students, a new choice offers no add entry
        assertEquals(View.GONE, choose("2", 3, 0).addStu.getVisibility());
    }
}
