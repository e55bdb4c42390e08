/*
 * Robolectric tests that put OrderListFragment in a bare AppCompatActivity and check what it lists
 * against TestServer. Each test first makes orders through Orders, then opens a list with host or
 * show and reads it back through Orders.shownIds, which taps every row. The list loads
 * asynchronously, so every check of its contents waits in TestServer.waitFor. SPUtils preferences
 * (stuId, stuN, choice_date) outlive a fragment, so a second tab opened in the same test sees the
 * student and date the first one left. tearDown destroys the host before cancelling the test's
 * unpaid orders.
 */
package com.example.millennium_parent.ui.order;

import static com.example.millennium_parent.ui.order.Orders.BAOZI;
import static com.example.millennium_parent.ui.order.Orders.BREAKFAST;
import static com.example.millennium_parent.ui.order.Orders.CHICKEN;
import static com.example.millennium_parent.ui.order.Orders.EGG;
import static com.example.millennium_parent.ui.order.Orders.LUNCH;
import static com.example.millennium_parent.ui.order.Orders.XIAOHONG;
import static com.example.millennium_parent.ui.order.Orders.XIAOMING;
import static com.example.millennium_parent.ui.order.Orders.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.Ui;
import com.example.millennium_parent.utils.SPUtils;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The order list (OrderListFragment) in a plain host activity, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    /**
     * The application context, shared by SPUtils and Orders so both work on the same preferences
     * and login.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Made fresh for each test; tearDown uses it to cancel whatever it left unpaid.
     */
    private Orders orders;
    /**
     * At most one host is alive at a time; host() and tearDown both go through close().
     */
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        orders = new Orders(app);
    }

    @After
    public void tearDown() {
        close();
        // Only orders still unpaid are cancelled; orders a test paid stay on the server.
        orders.cancelUnpaid();
    }

    private void close() {
        if (host != null) {
            // Runs the activity down to destroy and forgets it, so a second close() does nothing.
            host.pause().stop().destroy();
            host = null;
        }
    }

    /** A list of one state ("status" as the order tab gives it) in a new host. */
    private OrderListFragment host(String status) {
        // Any earlier host is destroyed first, so ids() and row() always read the newest
        // fragment's activity.
        close();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderListFragment f = new OrderListFragment();
        Bundle args = new Bundle();
        // In these tests "0" lists every state, "1" the unpaid orders and "2" the paid ones
        // awaiting pickup.
        args.putString("status", status);
        f.setArguments(args);
        // commitNow rather than commit, so the fragment's view and fields exist when this returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** 张小明's list of one state, once it lists the order. */
    private OrderListFragment show(String status, int shown) {
        // Set before the fragment is created, so it opens on 张小明 rather than taking the first
        // student itself.
        SPUtils.put(app, "stuId", "" + XIAOMING);
        SPUtils.put(app, "stuN", "张小明");
        OrderListFragment f = host(status);
        // Waits until the awaited order is on screen, not merely until the list is non-empty,
        // because older orders can arrive first.
        TestServer.waitFor(() -> ids(f).contains("" + shown));
        return f;
    }

    private List<String> ids(OrderListFragment f) {
        // Each read taps every row and takes the detail activity it starts, so reading ids also
        // drains the host's started intents.
        return Orders.shownIds(f.recyclerView, shadowOf(host.get()));
    }

    @Test
    public void listShowsTheOrderAndFiltersByState() {
        // Two 红烧鸡腿 at 9.00 each, so the row should show ¥18.00 and 共2件.
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 2));

        OrderListFragment all = show("0", id);
        assertEquals("张小明", all.stuName.getText().toString());
        View row = Orders.row(all.recyclerView, shadowOf(host.get()), id);
        List<String> shown = Orders.texts(row);
        assertTrue(shown.toString(), shown.contains("¥18.00"));
        assertTrue(shown.toString(), shown.contains("共2件"));
        assertTrue(shown.toString(), shown.contains("待付款"));
        assertTrue(shown.toString(), shown.contains("点餐"));
        assertTrue(shown.toString(), shown.contains("红烧鸡腿"));

        OrderListFragment unpaid = show("1", id);
        // The unpaid tab hides the filter strip, and its rows hide their own state label, since
        // every row there has the same state.
        assertEquals(View.GONE, unpaid.shaixuanLl.getVisibility());
        row = Orders.row(unpaid.recyclerView, shadowOf(host.get()), id);
        assertEquals(View.GONE, row.findViewById(R.id.status).getVisibility());

        // paid on the server: it moves from 待付款 to 待取餐
        int other = orders.order(XIAOMING, item(1, BREAKFAST, BAOZI, 1));
        // Paid directly on the server, so the lists only learn of it when they load again.
        orders.pay(id);
        // Waiting for the still-unpaid order proves the unpaid tab has loaded before checking that
        // the paid one is absent; the next line does the reverse on the paid tab.
        assertFalse(ids(show("1", other)).contains("" + id));
        assertFalse(ids(show("2", id)).contains("" + other));
    }

    @Test
    public void listFiltersByThePickedDateAndClearsIt() {
        // One order for tomorrow (day 1) and one for the day after (day 2), so a filter on day 2
        // keeps only the second.
        int tomorrow = orders.order(XIAOMING, item(1, BREAKFAST, BAOZI, 1));
        int later = orders.order(XIAOMING, item(2, LUNCH, EGG, 1));
        OrderListFragment f = show("0", tomorrow);
        assertTrue(ids(f).contains("" + later));

        // Opens the date dialog that TimePickerView builds; idling the main looper lets it appear.
        f.dateRl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(2);
        // DatePicker months count from 0 while LocalDate's count from 1, hence the -1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For example the 5th of March gives "03月05日", which the label follows with two spaces and
        // a weekday starting with 周.
        String label = String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth());
        assertTrue(f.dateText.getText().toString(), f.dateText.getText().toString().startsWith(label + "  周"));
        // The pick is stored in yyyy-MM-dd form, as LocalDate.toString writes it.
        assertEquals(day.toString(), SPUtils.get(app, "choice_date", ""));
        // Once filtered, tomorrow's order drops out while the day-2 order stays.
        TestServer.waitFor(() -> !ids(f).contains("" + tomorrow));
        assertTrue(ids(f).contains("" + later));

        // Clearing empties the label and brings back the orders of every date.
        f.clearDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", f.dateText.getText().toString());
        TestServer.waitFor(() -> ids(f).contains("" + tomorrow));
        assertTrue(ids(f).contains("" + later));

        // the clear holds in a tab opened after it
        OrderListFragment next = show("0", tomorrow);
        // The new tab starts without a date and lists both orders.
        assertEquals("", next.dateText.getText().toString());
        assertTrue(ids(next).contains("" + later));
    }

    @Test
    public void listReloadsOnTheRefreshEventAndOnPull() {
        int first = orders.order(XIAOMING, item(1, BREAKFAST, BAOZI, 1));
        OrderListFragment f = show("0", first);
        // its view made again (detached and attached): it listens again, once
        host.get().getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        TestServer.waitFor(() -> ids(f).contains("" + first));
        int byEvent = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        // The list does not poll, so the new order stays hidden until something reloads it.
        assertFalse(ids(f).contains("" + byEvent));
        // The plain string "orderRefresh" on EventBus is what the list reloads on;
        // RefundActivityTest checks that a refund posts it.
        EventBus.getDefault().post("orderRefresh");
        TestServer.waitFor(() -> ids(f).contains("" + byEvent));

        int byPull = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        // startRefresh shows the header and calls the fragment's onRefresh, as a pull past the
        // slop would.
        f.refresh.startRefresh();
        // The header is child 0 because setHeaderView inserts it at index 0.
        TextView header = (TextView) f.refresh.getChildAt(0);
        assertEquals("正在刷新...", header.getText().toString());
        assertEquals(View.VISIBLE, header.getVisibility());
        TestServer.waitFor(() -> ids(f).contains("" + byPull));
        // The header hides again once the reload calls finishRefreshing.
        assertEquals(View.GONE, header.getVisibility());
        // The newest order is listed first.
        assertEquals(byPull + "", ids(f).get(0));
    }

    @Test
    public void listLoadsTheNextPageAtTheBottom() {
        // more than one page (20 rows) of orders
        int newest = 0;
        // 21 orders with a page of 20 rows: the first page holds the 20 newest, and the 21st needs
        // a load more.
        for (int i = 0; i < 21; i++) {
            newest = orders.order(XIAOMING, item(1, BREAKFAST, BAOZI, 1));
        }
        OrderListFragment f = show("0", newest);
        assertEquals(20, f.recyclerView.getAdapter().getItemCount());
        List<String> first = ids(f);

        // a failed load more: the next asks that page again
        TestServer.answer(new IOException("network is down"), f.refresh::startLoadMore);
        Ui.toast("请检查网络设置");
        f.refresh.startLoadMore();
        // More than 20 rows means page two has arrived; 21 orders exist, so it brings at least
        // one.
        TestServer.waitFor(() -> f.recyclerView.getAdapter().getItemCount() > 20);
        List<String> both = ids(f);
        // Page one stays at the top, in the same order.
        assertEquals(first, both.subList(0, 20));
        for (String id : both.subList(20, both.size())) {
            assertFalse("page two repeats no order of page one", first.contains(id));
        }
        // The footer is the last child, since setBottomView appends it; it hides again after
        // finishLoadmore.
        assertEquals(View.GONE, f.refresh.getChildAt(f.refresh.getChildCount() - 1).getVisibility());
    }

    @Test
    public void withoutAChosenStudentTheFirstIsTakenAndAnotherCanBePicked() {
        int his = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        int hers = orders.order(XIAOHONG, item(1, LUNCH, CHICKEN, 1));
        // No stuId is stored here, so the fragment chooses the parent's first student, 张小明, by
        // itself.
        OrderListFragment f = host("0");
        TestServer.waitFor(() -> ids(f).contains("" + his));
        assertEquals("张小明", f.stuName.getText().toString());

        f.stuRl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps the most recently shown popup window on the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView students = popup.getContentView().findViewById(R.id.recyclerView);
        // The test parent has two students, 张小明 and 张小红.
        assertEquals(2, students.getAdapter().getItemCount());
        // Position 1 is 张小红, as the following checks show.
        students.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals("张小红", f.stuName.getText().toString());
        // The pick is stored as stuId, which is why a tab opened later starts on her.
        assertEquals("" + XIAOHONG, SPUtils.get(app, "stuId", ""));
        TestServer.waitFor(() -> ids(f).contains("" + hers));
        assertFalse(ids(f).contains("" + his));

        // a tab opened after the pick shows her orders and still offers both students
        OrderListFragment next = host("0");
        TestServer.waitFor(() -> ids(next).contains("" + hers));
        assertEquals("张小红", next.stuName.getText().toString());
        // The popup's student list may load later than the orders, so the tap is repeated inside
        // waitFor until the popup offers both students.
        TestServer.waitFor(() -> {
            Ui.tap(next.stuRl);
            return Ui.popupList().getAdapter().getItemCount() == 2;
        });
    }
}
