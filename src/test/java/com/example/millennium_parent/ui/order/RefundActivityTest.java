/*
 * Test of RefundActivity for an order that Orders makes and pays on TestServer. It checks what the
 * screen shows, then confirms without a reason, which must send nothing, and then with one.
 * Afterwards it checks the server state, the stored reason, the restored balance and the
 * "orderRefresh" post, which Orders.Posts catches while it is registered from setUp to tearDown.
 */
package com.example.millennium_parent.ui.order;

import static com.example.millennium_parent.ui.order.Orders.CHICKEN;
import static com.example.millennium_parent.ui.order.Orders.LUNCH;
import static com.example.millennium_parent.ui.order.Orders.XIAOMING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.millennium_parent.TestServer;

import java.math.BigDecimal;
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
import org.robolectric.shadows.ShadowToast;

/** Refunding a paid order (RefundActivity) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    private Orders orders;
    private ActivityController<RefundActivity> screen;
    private final Orders.Posts posts = new Orders.Posts();

    @Before
    public void setUp() {
        orders = new Orders(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(posts);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(posts);
        // Every test must set screen, since this runs it down unconditionally.
        screen.pause().stop().destroy();
    }

    @Test
    public void refundReturnsAPaidOrderToTheCard() {
        // Two 红烧鸡腿 at 9.00, so 18.00 is paid and later refunded.
        int id = orders.order(XIAOMING, Orders.item(1, LUNCH, CHICKEN, 2));
        orders.pay(id);
        // The balance after paying is the baseline for the refund check.
        BigDecimal paid = orders.balance(XIAOMING);
        assertEquals(5, orders.state(id));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("id", "" + id);
        screen = Robolectric.buildActivity(RefundActivity.class, intent).setup();
        RefundActivity refund = screen.get();
        // Waits until the screen has loaded the order.
        TestServer.waitFor(() -> "18.00".equals(refund.allPrice.getText().toString()));
        // The count is of order lines, 1 here, while the x2 below carries the quantity; the list
        // row showed 共2件 for the same kind of order.
        assertEquals("共1件商品   合计¥", refund.allNum.getText().toString());
        List<String> shown = Orders.texts(refund.recyclerView);
        assertTrue(shown.toString(), shown.contains("红烧鸡腿"));
        assertTrue(shown.toString(), shown.contains("x2"));

        // no reason: nothing is sent
        refund.confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写退款理由", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());
        // The server state is still 5 (paid), so no request was made.
        assertEquals(5, orders.state(id));

        refund.reason.setText("孩子请假");
        refund.confirm.performClick();
        // The screen finishes itself once the refund succeeds.
        TestServer.waitFor(refund::isFinishing);
        assertEquals("退款成功，金额已退回学生卡", ShadowToast.getTextOfLatestToast());
        assertTrue(posts.got.contains("orderRefresh"));
        assertEquals(9, orders.state(id));
        assertEquals("孩子请假", orders.info(id).get("refund_reason").getAsString());
        // The balance rose by exactly 18.00; compareTo ignores any difference in scale.
        assertEquals(0, paid.add(new BigDecimal("18.00")).compareTo(orders.balance(XIAOMING)));
    }
}
