/*
 * Opens the order detail screen for orders placed on the server by the Orders helper. It checks
 * what the screen shows for unpaid, paid, refunded and missing orders, and where its buttons lead.
 * open() starts the screen as the order list would and waits until the shown order number matches
 * the server's, so every later check sees loaded data. Each test sets screen. tearDown destroys it
 * and cancels any order still unpaid, so one test's orders do not show in another.
 */
package com.example.millennium_parent.ui.order;

import static com.example.millennium_parent.ui.order.Orders.BAOZI;
import static com.example.millennium_parent.ui.order.Orders.BREAKFAST;
import static com.example.millennium_parent.ui.order.Orders.CHICKEN;
import static com.example.millennium_parent.ui.order.Orders.EGG;
import static com.example.millennium_parent.ui.order.Orders.LUNCH;
import static com.example.millennium_parent.ui.order.Orders.XIAOMING;
import static com.example.millennium_parent.ui.order.Orders.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.Ui;
import com.example.millennium_parent.ui.food.PaymentActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The order detail (OrderDetailActivity) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Places, pays, refunds and reads orders directly on the server, without any screen.
     */
    private Orders orders;
    /**
     * Set by open() or by the test itself. tearDown calls it unconditionally, so every test must
     * build a screen.
     */
    private ActivityController<OrderDetailActivity> screen;

    @Before
    public void setUp() {
        orders = new Orders(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        orders.cancelUnpaid();
    }

    /** The detail of the order as the list opens it, once the order has come. */
    private OrderDetailActivity open(int id) {
        // The id goes in as a String extra built by concatenation, not as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "" + id);
        screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity detail = screen.get();
        // The expected number comes from the server, so a match means the detail request has
        // finished.
        String orderNo = orders.info(id).get("order_no").getAsString();
        TestServer.waitFor(() -> orderNo.equals(detail.orderNo.getText().toString()));
        return detail;
    }

    private static String label(int fromToday) {
        // Builds the start of a day header: month and day padded to two digits, then the weekday
        // marker. For example, 3 and 5 become 03 and 05. Tests compare with startsWith because the
        // weekday name follows.
        java.time.LocalDate d = java.time.LocalDate.now().plusDays(fromToday);
        return String.format("%02d月%02d日   周", d.getMonthValue(), d.getDayOfMonth());
    }

    @Test
    public void detailShowsTheStudentDishesAndAmountOfAnUnpaidOrder() {
        // Three days: two chicken lunches today, one breakfast tomorrow and one lunch the day
        // after. The total 26.00 is 2 x 9.00 for the chicken plus the other two items.
        int id = orders.order(XIAOMING, item(0, LUNCH, CHICKEN, 2), item(1, BREAKFAST, BAOZI, 1), item(2, LUNCH, EGG, 1));
        OrderDetailActivity detail = open(id);

        assertEquals("张小明", detail.name.getText().toString());
        assertEquals("20240101", detail.num.getText().toString());
        assertEquals("阳光实验小学", detail.school.getText().toString());
        assertEquals("一年级1班", detail.classa.getText().toString());
        assertEquals("¥26.00", detail.allPrice.getText().toString());
        assertEquals("¥26.00", detail.allPrice1.getText().toString());
        // unpaid: pay again or cancel, no refund
        assertEquals(View.VISIBLE, detail.bottomRl.getVisibility());
        assertEquals(View.VISIBLE, detail.pay.getVisibility());
        assertEquals(View.VISIBLE, detail.qxdd.getVisibility());
        assertEquals(View.GONE, detail.sqtk.getVisibility());
        // Pay time stays hidden while the order is unpaid.
        assertEquals(View.GONE, detail.payTime.getVisibility());

        // three days: the first two show, the rest behind 查看全部
        assertEquals(2, detail.recyclerView.getAdapter().getItemCount());
        // Checks go by text found in the rows, not by row position.
        List<String> shown = Orders.texts(detail.recyclerView);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(label(0))));
        assertTrue(shown.toString(), shown.contains("红烧鸡腿"));
        assertTrue(shown.toString(), shown.contains("x2"));
        assertTrue(shown.toString(), shown.contains("¥9.00"));
        assertTrue(shown.toString(), shown.contains("取餐窗口 2号窗口"));
        assertTrue(shown.toString(), shown.contains("鲜肉包"));
        // The third day's dish is hidden until the list is expanded.
        assertFalse(shown.toString(), shown.contains("番茄炒蛋"));
        assertEquals(View.VISIBLE, detail.allLl1.getVisibility());

        detail.allLl1.performClick();
        // Idling the main looper runs the click's UI update before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, detail.allLl1.getVisibility());
        // Once expanded, the adapter holds all three days and the toggle is hidden.
        assertEquals(3, detail.recyclerView.getAdapter().getItemCount());
        shown = Orders.texts(detail.recyclerView);
        assertTrue(shown.toString(), shown.contains("番茄炒蛋"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(label(2))));
    }

    @Test
    public void payAgainOpensThePaymentWithTheAmountAndOrder() {
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 2));
        OrderDetailActivity detail = open(id);
        detail.pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // 18.00 is 2 x 9.00. The amount and the order id both go as String extras.
        assertEquals("18.00", pay.getStringExtra("pay_amount"));
        assertEquals("" + id, pay.getStringExtra("order_id"));

        // paid there (from the card) and back: the detail reloads and offers a refund instead
        orders.pay(id);
        // Pause then resume makes the detail reload. The refund button appears once the paid state
        // comes back.
        screen.pause().resume();
        TestServer.waitFor(() -> detail.sqtk.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.payTime.getVisibility());
        assertEquals(View.GONE, detail.pay.getVisibility());
        assertEquals(View.GONE, detail.qxdd.getVisibility());
        List<String> shown = Orders.texts(detail.recyclerView);
        // Rows of a paid order show the meal name and the to-collect state.
        assertTrue(shown.toString(), shown.contains("中餐"));
        assertTrue(shown.toString(), shown.contains("待取"));

        detail.sqtk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("" + id, refund.getStringExtra("id"));
    }

    @Test
    public void copyingBeforeTheOrderHasComeCopiesNothing() {
        // No order has id 0, so the order number never arrives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "0");
        screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null); // no such order
        Ui.tap(screen.get().fuzhi);
        // Copying with no order number must not report success; any other toast passes.
        assertFalse("复制成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingAnUnpaidOrderTakesItOffTheServer() {
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        OrderDetailActivity detail = open(id);
        detail.qxdd.performClick();
        TestServer.waitFor(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The cancel is confirmed by the server's state for the order, not by the screen.
        assertEquals(6, orders.state(id));
    }

    @Test
    public void aRefundedOrderShowsItsReasonAndState() {
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        orders.pay(id);
        // The order is paid and refunded with a reason on the server before the screen opens.
        orders.refund(id, "不需要了");
        OrderDetailActivity detail = open(id);
        assertEquals(View.VISIBLE, detail.reasonRl.getVisibility());
        assertEquals("已退款", detail.jjStatus.getText().toString());
        assertEquals("不需要了", detail.sqly.getText().toString());
        assertEquals(View.GONE, detail.sqtk.getVisibility());
        // A refunded order offers no actions, so the whole bottom bar is hidden.
        assertEquals(View.GONE, detail.bottomRl.getVisibility());
    }
}
