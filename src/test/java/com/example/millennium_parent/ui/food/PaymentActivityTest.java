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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.order.Orders;

import java.math.BigDecimal;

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

/** Paying an order again (PaymentActivity) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private Orders orders;
    private ActivityController<PaymentActivity> screen;
    private final Orders.Posts posts = new Orders.Posts();

    @Before
    public void setUp() {
        orders = new Orders(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(posts);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(posts);
        screen.pause().stop().destroy();
        orders.cancelUnpaid();
    }

    /** The payment screen as the order detail opens it: the amount and the order id as texts. */
    private PaymentActivity open(int id) {
        String amount = orders.info(id).get("pay_amount").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("pay_amount", amount).putExtra("order_id", "" + id);
        screen = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        return screen.get();
    }

    private void confirm(PaymentActivity payment) {
        payment.confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payingFromTheCardPaysTheOrder() {
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 2));
        BigDecimal before = orders.balance(XIAOMING);
        PaymentActivity payment = open(id);
        assertEquals("¥18.00", payment.payAmount.getText().toString());
        assertEquals(R.id.pay_balance, payment.payType.getCheckedRadioButtonId());

        confirm(payment);
        TestServer.waitFor(payment::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("支付成功", payment.result.getText().toString());
        assertTrue(posts.got.contains("orderRefresh"));
        assertEquals(5, orders.state(id));
        assertEquals(0, before.subtract(new BigDecimal("18.00")).compareTo(orders.balance(XIAOMING)));
    }

    @Test
    public void onlinePaymentLeavesTheOrderUnpaidAndSaysSo() {
        int id = orders.order(XIAOMING, item(1, LUNCH, CHICKEN, 1));
        BigDecimal before = orders.balance(XIAOMING);
        PaymentActivity payment = open(id);
        for (int way : new int[]{R.id.pay_wechat, R.id.pay_alipay}) {
            payment.payType.check(way);
            payment.result.setText("");
            confirm(payment);
            assertEquals(PaymentActivity.ONLINE_UNPAID, payment.result.getText().toString());
            assertEquals(PaymentActivity.ONLINE_UNPAID, ShadowToast.getTextOfLatestToast());
            assertFalse(payment.isFinishing());
            assertEquals(3, orders.state(id));
        }
        assertEquals(before, orders.balance(XIAOMING));
        assertFalse(posts.got.contains("orderRefresh"));
    }

    @Test
    public void aCardWithTooLittleLeavesTheOrderUnpaid() {
        // more noodles (12.00 each) than 张小红's card holds
        int count = orders.balance(XIAOHONG).intValue() / 12 + 1;
        int id = orders.order(XIAOHONG, item(1, SUPPER, NOODLES, count));
        PaymentActivity payment = open(id);
        confirm(payment);
        TestServer.waitFor(() -> payment.result.getText().length() > 0);
        assertEquals("学生卡余额不足，请先充值", payment.result.getText().toString());
        assertFalse(payment.isFinishing());
        assertEquals(3, orders.state(id));
    }
}
