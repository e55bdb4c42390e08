/*
 * Opens the teacher list for one student and school, waits for the server's two teachers, taps the
 * second, and checks that the teacher detail screen is started with that teacher's name and
 * description as extras.
 */
package com.example.millennium_parent.ui.home.school;

import static com.example.millennium_parent.ui.Ui.*;

import com.example.millennium_parent.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {

    /** The teachers of the student's class at the school; a tap opens one. */
    @Test
    public void listsTheSchoolsTeachersAndOpensOne() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
        TeacherListActivity activity = open(TeacherListActivity.class, "studentId", "2", "schoolId", "1");
        TestServer.waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 2);
        tapItem(activity.recyclerView, 1);
        // These are the same extra keys that PagesTest hands to TeacherDetailActivity, so together
        // the two tests cover the hand-off.
        assertStarted(activity, TeacherDetailActivity.class, "name", "陈老师", "content", "三年级2班班主任。");
    }
}
