/*
 * Opens the message screen with the extras a home entry passes and checks the list it loads: a
 * notice column when a column id is given, the parent's own messages when not. open() also checks
 * that the title extra is shown as the screen's title.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.home.IngredientsActivityTest.text;
import static org.junit.Assert.assertEquals;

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
public class HomeMessageActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    static RecyclerView open(Intent intent) {
        HomeMessageActivity activity = Robolectric.buildActivity(HomeMessageActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), HomeMessageActivity.class)).setup().get();
        assertEquals(intent.getStringExtra("title"), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void listsTheNoticesOfAColumn() {
        // Column "1" holds two notices, in the order asserted.
        RecyclerView list = open(new Intent().putExtra("column_id", "1").putExtra("title", "通知公告"));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("关于下周菜单调整的通知", text(list, 0, R.id.title));
        assertEquals("下周起午餐增加一道汤品", text(list, 0, R.id.content));
        assertEquals("食堂开放日报名", text(list, 1, R.id.title));
    }

    @Test
    public void listsTheParentsOwnMessages() {
        // No column_id: the screen lists the parent's own messages.
        RecyclerView list = open(new Intent().putExtra("title", "我的消息"));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // newest first: the seed's message is the oldest
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("充值提醒", text(list, last, R.id.title));
        assertEquals("张小红的学生卡余额不足50元", text(list, last, R.id.content));
    }
}
