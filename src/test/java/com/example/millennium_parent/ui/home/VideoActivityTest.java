/*
 * Checks the monitor list screen. The first page of 20 monitors loads with the school name above
 * it, and the first monitor is chosen and drawn in the theme colour. A tap moves both the current
 * name and the highlight. Loading the next page appends 2 rows without resetting the choice. The
 * highlight is read from each row's item view, which is itself a TextView.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.home.IngredientsActivityTest.row;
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
public class VideoActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheSchoolsMonitorsAndPlaysTheChosenOne() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds exactly 20 rows, and the later wait for 22 counts on this.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("阳光实验小学", ((TextView) activity.findViewById(R.id.school_text)).getText().toString());
        assertEquals("后厨操作间", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("备餐间", text(list, 1, R.id.name));
        // The highlight colour is resolved from resources, so the check follows the theme rather
        // than a literal value.
        int chosen = activity.getResources().getColor(R.color.theme_color);
        // Row 0 is highlighted before any tap: the first monitor is chosen as soon as the list
        // loads.
        assertEquals(chosen, ((TextView) row(list, 0).itemView).getCurrentTextColor());

        row(list, 1).itemView.performClick();
        assertEquals("备餐间", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(chosen, ((TextView) row(list, 1).itemView).getCurrentTextColor());
        // Only one row is highlighted at a time, and the row that was chosen before goes back to
        // black.
        assertEquals(activity.getResources().getColor(R.color.black), ((TextView) row(list, 0).itemView).getCurrentTextColor());

        // the next page is added below; the chosen video plays on
        activity.refresh.startLoadMore();
        // 20 rows from the first page plus 2 from the next page give 22.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 22);
        assertEquals("备餐间", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(chosen, ((TextView) row(list, 1).itemView).getCurrentTextColor());
    }
}
