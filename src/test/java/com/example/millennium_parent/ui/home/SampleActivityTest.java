/*
 * Drives the sample list screen against the stub server. It waits for today's two samples, picks
 * yesterday, and sees the list replaced by one row. It then taps that row and builds the detail
 * screen from the very intent the tap queued. The detail's labelled fields fill in once its own
 * request answers. The list helpers come from IngredientsActivityTest, so both date-driven screens
 * are operated the same way.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.home.IngredientsActivityTest.pickYesterday;
import static com.example.millennium_parent.ui.home.IngredientsActivityTest.row;
import static com.example.millennium_parent.ui.home.IngredientsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class SampleActivityTest {

    @Before
    public void setUp() {
        // The server is started and a login stored before any activity is built, because the
        // screens request their data as soon as setup runs.
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheDaysSamplesAndOpensOne() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so waitFor polls until the adapter holds the expected
        // count instead of asserting at once.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("番茄炒蛋", text(list, 0, R.id.name));
        // The meal and the weight share one text view, joined by two spaces.
        assertEquals("中餐  125g", text(list, 0, R.id.meal));
        assertEquals("鲜肉包", text(list, 1, R.id.name));

        pickYesterday(activity);
        // Waiting for a count of 1 after a count of 2 shows that picking a date replaces the rows
        // rather than appending to them.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("红烧鸡腿", text(list, 0, R.id.name));

        row(list, 0).itemView.performClick();
        // The click only queues an intent in the shadow. Building the detail screen from that
        // intent means it sees exactly the extras the row passed.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SamDetailActivity.class.getName(), intent.getComponent().getClassName());
        SamDetailActivity detail = Robolectric.buildActivity(SamDetailActivity.class, intent).setup().get();
        TextView keeper = detail.findViewById(R.id.keeper);
        // The keeper field fills only after the detail request returns, so waiting on it ensures
        // the remaining labels are read after the answer.
        TestServer.waitFor(() -> keeper.length() > 0);
        assertEquals("红烧鸡腿", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // Each detail field carries its label prefix in front of the value, as in the weight line
        // reading 140g.
        assertEquals("留样人：孙师傅", keeper.getText().toString());
        assertEquals("留样重量：140g", ((TextView) detail.findViewById(R.id.weight)).getText().toString());
        assertEquals("餐次：中餐", ((TextView) detail.findViewById(R.id.meal)).getText().toString());
    }
}
