/*
 * Opens the class achievement board the way the student chooser does and checks the teacher list,
 * the per-subject result list and the links to teacher and school pages. The subject popup
 * switches the result list between two adapters: the overall one for "全部" and a single-course one
 * that shows the class rank.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.home.adapter.AchAdapter;
import com.example.millennium_parent.ui.home.adapter.AchOneAdapter;
import com.example.millennium_parent.ui.home.school.SchoolActivity;
import com.example.millennium_parent.ui.home.school.TeacherDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {

    /**
     * Used only to query the server directly for another class's courses.
     */
    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    /** As ChoiceStuActivity opens it for the seed student 张小明 (class 111 of school 1). */
    @Test
    public void boardShowsTeachersAndResultsBySubject() {
        AchievementActivity activity = open(AchievementActivity.class, "id", "20240101", "studentId", "1", "schoolId", "1",
                "classId", "111", "name", "阳光实验小学", "content", "<p>学校</p>");
        // The result list has no adapter until the server's reply is in.
        TestServer.waitFor(() -> activity.recyclerView.getAdapter() != null);
        assertEquals("阳光实验小学", activity.schoolName.getText().toString());
        assertEquals(2, activity.teaRecycle.getAdapter().getItemCount());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());

        // "全部" ahead of the class's three courses; one course lists its results with the class rank
        tap(activity.xuekeRl);
        // Four entries: "全部" plus the class's three courses.
        assertEquals(4, popupList().getAdapter().getItemCount());
        // Another class (112) lacks one of these courses, which shows the popup lists class 111's
        // own courses.
        assertFalse(TestServer.post("getSchoolClasssCourseList", "userToken=" + token + "&school_id=1&classs_id=112").contains("英语"));
        // Position 2 is the second course, which the board then shows as its subject.
        tapItem(popupList(), 2);
        // The adapter class changes when the reply for one course arrives, which is the signal to
        // check.
        TestServer.waitFor(() -> activity.recyclerView.getAdapter() instanceof AchOneAdapter);
        assertEquals("数学", activity.xkName.getText().toString());
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("班级第1名", text(show(activity.recyclerView).getChildAt(0), R.id.rank));
        tap(activity.xuekeRl);
        // Position 0 ("全部") brings back the overall adapter and its three rows.
        tapItem(popupList(), 0);
        TestServer.waitFor(() -> activity.recyclerView.getAdapter() instanceof AchAdapter);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());

        tapItem(activity.teaRecycle, 1);
        // The teacher row passes name, course and rank on as extras.
        assertStarted(activity, TeacherDetailActivity.class, "name", "王老师", "course", "数学", "rank", "一级教师");
        tap(activity.schoolRl);
        assertStarted(activity, SchoolActivity.class, "name", "阳光实验小学", "content", "<p>学校</p>");
    }
}
