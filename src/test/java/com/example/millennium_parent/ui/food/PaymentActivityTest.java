/*
 * Pays an existing order again through PaymentActivity, against the test server, using the Orders
 * helper to create orders and read balances and order states. open() builds the intent the way the
 * order detail does and keeps the controller, so tearDown can destroy the screen and cancel
 * whatever unpaid orders remain for later tests.
 */
package com.example.millennium_parent.ui.food;

import static com.example.millennium_parent.ui.order.Orders.CHICKEN;
import static com.example.millennium_parent.ui.order.Orders.LUNCH;
import static com.example.millennium_parent.ui.order.Orders.NOODLES;
import static com.example.millennium_parent.ui.order.Orders.SUPPER;
import static com.example.millennium_parent.ui.order.Orders.XIAOHONG;
import static com.example.millennium_parent.ui.order.Orders.XIAOMING;
import static com.example.millennium_parent.ui.order.Orders.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.Ui;
import com.example.millennium_parent.ui.main.MainActivity;
import com.example.millennium_parent.ui.order.Orders;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Paying an order again (PaymentActivity) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private Orders orders;
    /**
     * Set only by open(); tearDown pauses it without a null check, so every test must call open().
     */
    private ActivityController<PaymentActivity> screen;

    @Before
    public void setUp() {
        orders = new Orders(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        orders.cancelUnpaid();
    }

    /** The payment screen as the order detail opens it: the amount and the order id as texts. */
    private PaymentActivity open(int id) {
        // The amount is the server's own text, passed on as it is, and the id goes in as a string.
        String amount = orders.info(id).get("pay_amount").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("pay_amount", amount).putExtra("order_id", "" + id);
        screen = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        return screen.get();
    }

    @Test
    public void payingFromTheCardPaysTheOrder() {
        // Two of the chicken dish at lunch, which the screen shows as ¥18.00, i.e. 9.00 each.
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 2));
        BigDecimal before = orders.balance(XIAOMING);
        PaymentActivity payment = open(id);
        assertEquals("¥18.00", payment.payAmount.getText().toString());

        Ui.tap(payment.confirm);
        // The screen finishes itself once the payment succeeds.
        TestServer.waitFor(payment::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Ui.assertStarted(payment, MainActivity.class, "type", "order");
        // Paid orders end in state 5 here, where the refused payment below leaves state 3.
        assertEquals(5, orders.state(id));
        // compareTo instead of equals, since BigDecimal.equals also compares scale and would treat
        // 18.0 and 18.00 as different; the card must drop by exactly 18.00.
        assertEquals(0, before.subtract(new BigDecimal("18.00")).compareTo(orders.balance(XIAOMING)));
    }

    @Test
    public void aCardWithTooLittleLeavesTheOrderUnpaid() {
        // more noodles (12.00 each) than 张小红's card holds
        int count = orders.balance(XIAOHONG).intValue() / 12 + 1;
        // Example: balance 30.50 gives 30 / 12 = 2, plus 1 = 3 bowls = 36.00; the total is always
        // an integer above the truncated balance, so it always exceeds the card.
        int id = orders.order(XIAOHONG, item(1, SUPPER, NOODLES, count));
        PaymentActivity payment = open(id);
        Ui.tap(payment.confirm);
        Ui.toast("学生卡余额不足，请先充值");
        assertFalse(payment.isFinishing());
        // The refused payment leaves the order in state 3 and the screen open.
        assertEquals(3, orders.state(id));
    }
}
