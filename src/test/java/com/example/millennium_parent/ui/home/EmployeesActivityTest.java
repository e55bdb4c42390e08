/*
 * Checks that the staff list of the logged-in parent's school loads: after login the screen,
 * started without extras, shows the school name and two staff rows in server order.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.home.IngredientsActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmployeesActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheStaffOfTheStudentsSchool() {
        EmployeesActivity activity = Robolectric.buildActivity(EmployeesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for exactly two rows, which also fails if the list keeps growing.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("阳光实验小学", ((TextView) activity.findViewById(R.id.school_text)).getText().toString());
        // text() binds a fresh holder from the adapter, so it reads the data and not the on-screen
        // child views.
        assertEquals("孙师傅", text(list, 0, R.id.name));
        assertEquals("厨师长", text(list, 0, R.id.position));
        assertEquals("周阿姨", text(list, 1, R.id.name));
    }
}
