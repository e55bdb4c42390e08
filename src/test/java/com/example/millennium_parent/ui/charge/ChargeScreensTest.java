/*
 * Drives the balance, recharge and withdrawal screens against the stub server, which keeps its
 * data across the tests in this JVM. Each test logs in afresh and, where it matters, reads the
 * parent's balance from getInfo. Replies are awaited with TestServer.waitFor before lists and
 * fields are checked.
 */
package com.example.millennium_parent.ui.charge;

import static com.example.millennium_parent.ui.Ui.assertStarted;
import static com.example.millennium_parent.ui.Ui.show;
import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.text;
import static com.example.millennium_parent.ui.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.charge.pay.PayActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChargeScreensTest {

    /**
     * This test's parent token, sent with the direct server calls.
     */
    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        // A fresh token per test, stored where the screens read it, before any screen is built.
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The list fills only after the reply lands; show then lays it out so its rows become
        // child views that getChildAt can read.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return show(rv);
    }

    private String parentBalance() {
        // Asks the server directly, so the figure is current even after earlier tests withdrew
        // money; the regex needs the value quoted with no space after the colon.
        return TestServer.post("getInfo", "userToken=" + token).replaceAll("(?s).*\"balance\":\"([^\"]+)\".*", "$1");
    }

    @Test
    public void balanceRecordsOfAStudentOrOfTheParent() {
        // With student_id the screen lists that student's records, and the first row shows the
        // change and the balance after it, as the seed data holds them.
        BalanceActivity student = Robolectric.buildActivity(BalanceActivity.class,
                new Intent().putExtra("student_id", "1")).setup().get();
        RecyclerView rv = rows(student);
        // All three seeded rows fit inside the 4000-pixel layout, so the child count equals the
        // row count.
        assertEquals(3, rv.getChildCount());
        assertEquals("食堂消费", text(rv.getChildAt(0), R.id.type));
        assertEquals("-3.00", text(rv.getChildAt(0), R.id.change));
        assertEquals("120.00", text(rv.getChildAt(0), R.id.balance));

        // Without student_id the same screen lists the parent's own records instead.
        BalanceActivity own = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView ownRows = rows(own);
        assertEquals("推荐奖励", text(ownRows.getChildAt(ownRows.getChildCount() - 1), R.id.type));
    }

    @Test
    public void rechargeShowsParentAndTextsAndSubmitsAnOrder() {
        PayChargeActivity a = Robolectric.buildActivity(PayChargeActivity.class).setup().get();
        // The two texts and the parent's name come from separate replies, so the wait covers all
        // of them before any assertion.
        TestServer.waitFor(() -> shadowOf(a.textChongz).getLastLoadDataWithBaseURL() != null
                && !a.name.getText().toString().isEmpty());
        assertEquals("张家长", a.name.getText().toString());
        assertEquals(TestServer.PHONE, a.mobile.getText().toString());
        assertTrue(shadowOf(a.textYue).getLastLoadDataWithBaseURL().data.contains("不可透支"));

        // The amount is typed straight into the field; the next screen opens only after the server
        // accepts the order.
        a.payMoney.setText("30");
        tap(a, R.id.recharge);
        // A one-slot array lets the lambda keep the intent it took, because getNextStartedActivity
        // removes it from the queue and a second call would miss it.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("30", next[0].getStringExtra("amount"));

        // Withdrawal starts at once, with the balance the server reports and the parent's name, so
        // no wait is needed before checking.
        tap(a, R.id.withdrawal);
        assertStarted(a, WithdrawalActivity.class, "num", parentBalance(), "name", "张家长");
    }

    /**
     * Opens the withdrawal screen with the given balance, a bank card ending in 2345 and the seed
     * phone, then waits until the withdraw choices show.
     */
    private WithdrawalActivity withdrawal(String balance) {
        WithdrawalActivity a = Robolectric.buildActivity(WithdrawalActivity.class, new Intent().putExtra("num", balance)
                .putExtra("name", "张伟").putExtra("bank", "工商银行").putExtra("card_no", "6222000011112345")
                .putExtra("tName", "张伟").putExtra("mobile", TestServer.PHONE)).setup().get();
        TestServer.waitFor(() -> a.wLl.getVisibility() == View.VISIBLE); // the server lists two withdraw types
        return a;
    }

    @Test
    public void bankWithdrawalLowersTheBalanceAndShowsInTheRecords() {
        String before = parentBalance();
        WithdrawalActivity a = withdrawal(before);
        // The screen shows the num extra unchanged.
        assertEquals(before, a.withdrawalNum.getText().toString());
        a.yxNum.setText("10");
        tap(a, R.id.withdrawal);
        // The screen closes only after the server accepts the request, so finishing is the signal
        // to wait for.
        TestServer.waitFor(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // BigDecimal keeps the scale, so a balance of 120.00 must come back as exactly 110.00,
        // matching the server's text.
        assertEquals(new java.math.BigDecimal(before).subtract(java.math.BigDecimal.TEN).toString(), parentBalance());

        WithdrawalDetailActivity d = Robolectric.buildActivity(WithdrawalDetailActivity.class).setup().get();
        RecyclerView rv = rows(d);
        // The new request is row 0; it names the bank and the card's last four digits, 2345 from
        // the card number above, followed by the amount and a status text.
        assertEquals("提现到工商银行（尾号2345）", text(rv.getChildAt(0), R.id.name));
        assertEquals("10.00", text(rv.getChildAt(0), R.id.num));
        assertEquals("审核中", text(rv.getChildAt(0), R.id.type));
    }

    @Test
    public void withdrawalRecordsAskForAPageAgainAfterItFailed() {
        // Posted straight to the server at 0.01 each, so the records exceed a page however many
        // earlier tests left; the name and bank are URL-encoded.
        for (int i = 0; i < 21; i++) { // more than a page (20)
            TestServer.post("memberCash", "userToken=" + token + "&money=0.01&withdraw_type=3&card_no=6222000011112345&name="
                    + TestServer.enc("张伟") + "&mobile=" + TestServer.PHONE + "&bank=" + TestServer.enc("工商银行"));
        }
        WithdrawalDetailActivity d = Robolectric.buildActivity(WithdrawalDetailActivity.class).setup().get();
        RecyclerView rv = rows(d);
        // Only the first page arrives when the screen opens.
        assertEquals(20, rv.getAdapter().getItemCount());
        // The load-more runs inside answer, so its request fails with the IOException as a lost
        // connection would, and the screen shows its network toast.
        TestServer.answer(new IOException("network is down"), d.refresh::startLoadMore);
        toast("请检查网络设置");
        // Outside answer the retry reaches the server, and the wait needs rows beyond the first 20
        // to arrive.
        d.refresh.startLoadMore();
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 20);
    }

    @Test
    public void amountsAboveTheBalanceAndWeChatWithoutSignInWithdrawNothing() {
        String before = parentBalance();
        WithdrawalActivity a = withdrawal(before);
        // 1000 is refused on the screen with a toast that is already there once tap returns,
        // before any reply could land.
        a.yxNum.setText("1000");
        tap(a, R.id.withdrawal);
        assertEquals("请填写正确提现金额", ShadowToast.getTextOfLatestToast());

        // Tapping w_ll switches to the other withdraw type and hides the bank fields.
        tap(a, R.id.w_ll);
        assertEquals(View.GONE, a.yinhangLl.getVisibility());
        tap(a, R.id.all);
        tap(a, R.id.withdrawal); // WeChat sign-in: no WeChat app here, so no ids come back and nothing is bound
        // Draining the looper again lets any posted work run before the checks that nothing
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!a.isFinishing());
        // The server confirms the balance is unchanged and the parent still unbound, and no screen
        // was started.
        assertEquals(before, parentBalance());
        assertTrue(TestServer.post("getInfo", "userToken=" + token).contains("\"is_bind_weixin\":0"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
