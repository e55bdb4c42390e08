/*
 * Hosts OrderFragment in a bare AppCompatActivity and checks its five status tabs, the order ids
 * each page lists, and its state when its view or its host is made again. setUp stores the student
 * id and name in shared preferences before any test builds the host. ids() reads the ids shown on
 * one page through that page's OrderListFragment. tearDown destroys the host and cancels unpaid
 * orders, so every test must set host.
 */
package com.example.millennium_parent.ui.order;

import static com.example.millennium_parent.ui.order.Orders.BAOZI;
import static com.example.millennium_parent.ui.order.Orders.BREAKFAST;
import static com.example.millennium_parent.ui.order.Orders.CHICKEN;
import static com.example.millennium_parent.ui.order.Orders.LUNCH;
import static com.example.millennium_parent.ui.order.Orders.XIAOMING;
import static com.example.millennium_parent.ui.order.Orders.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.utils.SPUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The order tab (OrderFragment) in a plain host activity, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /**
     * Places and pays orders directly on the server.
     */
    private Orders orders;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        orders = new Orders(RuntimeEnvironment.getApplication());
        // The student id and name go into preferences before the fragment is created.
        SPUtils.put(RuntimeEnvironment.getApplication(), "stuId", "" + XIAOMING);
        SPUtils.put(RuntimeEnvironment.getApplication(), "stuN", "张小明");
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        orders.cancelUnpaid();
    }

    private List<String> ids(OrderFragment tab, int page) {
        // page indexes tab.fragments, whose order follows the tabs.
        return Orders.shownIds(((OrderListFragment) tab.fragments.get(page)).recyclerView, shadowOf(host.get()));
    }

    @Test
    public void tabsListTheOrdersOfEachStateAndReloadOnSwitching() {
        int unpaid = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderFragment tab = new OrderFragment();
        // commitNow adds the fragment at once. The idle below then runs the work it posted.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, tab.tlTabs.getTabCount());
        String[] titles = {"全部", "待付款", "待取餐", "已完成", "售后"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tab.tlTabs.getTabAt(i).getText().toString());
            // Each page gets its tab index as a String status argument, from 0 for all orders to 4
            // for after-sales.
            assertEquals("" + i, tab.fragments.get(i).getArguments().getString("status"));
        }
        assertEquals(0, tab.viewPager.getCurrentItem());
        TestServer.waitFor(() -> ids(tab, 0).contains("" + unpaid));
        // the next tab is made beside it and has loaded too
        TestServer.waitFor(() -> ids(tab, 1).contains("" + unpaid));

        // made while the tab shows: switching tabs posts "orderRefresh", so the lists reload
        int later = orders.order(XIAOMING, item(1, BREAKFAST, BAOZI, 1));
        // Page 1 loaded before this order existed, so it must not list it yet.
        assertFalse(ids(tab, 1).contains("" + later));
        tab.tlTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.viewPager.getCurrentItem());
        // The filter bar stays hidden on the unpaid page.
        assertEquals(View.GONE, ((OrderListFragment) tab.fragments.get(1)).shaixuanLl.getVisibility());
        TestServer.waitFor(() -> ids(tab, 1).contains("" + later));
        assertTrue(ids(tab, 1).contains("" + unpaid));

        // Once paid on the server, the first order belongs on page 2, the to-collect list. The
        // still-unpaid later order must not appear there.
        orders.pay(unpaid);
        tab.tlTabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.waitFor(() -> ids(tab, 2).contains("" + unpaid));
        assertFalse(ids(tab, 2).contains("" + later));
    }

    /** Its view made again (detached and attached), and its host recreated: five tabs, pages that show. */
    @Test
    public void tabsAreMadeOnceAndShowWhenTheViewOrTheHostIsMadeAgain() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderFragment tab = new OrderFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "order").commitNow();
        // Detach then attach destroys and rebuilds only the view. The tabs must not be added a
        // second time, so the count stays at five.
        host.get().getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, tab.tlTabs.getTabCount());
        // A child count above zero shows the pager has pages attached, not just an adapter.
        assertTrue(tab.viewPager.getChildCount() > 0);

        // recreate makes a new activity and fragment instance and leaves tab stale, so the
        // fragment is looked up again by its tag.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        OrderFragment again = (OrderFragment) host.get().getSupportFragmentManager().findFragmentByTag("order");
        assertEquals(5, again.tlTabs.getTabCount());
        assertTrue(again.viewPager.getChildCount() > 0);
    }
}
