package com.example.millennium_parent.ui.home.school;

import static com.example.millennium_parent.ui.Ui.*;
import static org.junit.Assert.assertEquals;

import com.example.millennium_parent.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {

    /** The teachers of the student's class at the school, searched by name or course. */
    @Test
    public void listsTheSchoolsTeachersAndSearches() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
        TeacherListActivity activity = open(TeacherListActivity.class, "studentId", "2", "schoolId", "1");
        TestServer.waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 2);

        activity.search.setText("英语");
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        tapItem(activity.recyclerView, 0);
        assertStarted(activity, TeacherDetailActivity.class, "name", "陈老师", "content", "三年级2班班主任。");
        activity.search.setText("王");
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        activity.search.setText("");
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
    }
}
