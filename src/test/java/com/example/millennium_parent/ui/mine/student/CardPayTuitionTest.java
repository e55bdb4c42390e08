/*
 * Covers the card top-up screen, its rules and customer-service popups, and the tuition screen,
 * all against the test server. card() opens the top-up screen for one student and waits until the
 * balance has loaded; every card test needs that before acting. The top-up test follows the intent
 * from the card screen into PayActivity and tries both pay options. The order stays unpaid, so the
 * balance read again from the server must still contain the value shown at the start.
 */
package com.example.millennium_parent.ui.mine.student;

import static com.example.millennium_parent.ui.Ui.show;
import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.charge.pay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardPayTuitionTest {

    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    /**
     * The balance text is empty until the server answers, so non-empty text means the screen is
     * ready.
     */
    private CardPayActivity card(String studentId) {
        CardPayActivity a = Robolectric.buildActivity(CardPayActivity.class,
                new Intent().putExtra("student_id", studentId)).setup().get();
        TestServer.waitFor(() -> !a.balance.getText().toString().isEmpty());
        return a;
    }

    @Test
    public void topUpOrderIsMadeAndStaysUnpaidOnline() {
        CardPayActivity a = card("1");
        String before = a.balance.getText().toString();
        // The shown balance must appear in the server's own answer for that student.
        assertTrue(TestServer.post("getStudentBalance", "userToken=" + token + "&student_id=1").contains(before));

        a.payMoney.setText("50");
        tap(a, R.id.recharge);
        // A one-element array lets the lambda keep the intent it polls for, because a lambda can
        // capture only effectively final locals. getNextStartedActivity hands each intent out
        // once, so the first non-null result must be kept.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("50", next[0].getStringExtra("amount"));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next[0]).setup().get();
        assertEquals("50", text(pay, R.id.amount));
        // Each option is selected before pay is tapped. The result field is filled when the order
        // check returns, and the same text is toasted.
        for (int option : new int[]{R.id.wx_ll, R.id.zfb_ll}) { // repay (WeChat), zfbpay (Alipay)
            tap(pay, option);
            tap(pay, R.id.pay);
            TestServer.waitFor(() -> !text(pay, R.id.result).isEmpty());
            assertTrue(text(pay, R.id.result).contains("订单仍未支付"));
            assertEquals(text(pay, R.id.result), ShadowToast.getTextOfLatestToast());
        }
        // After both attempts the balance still matches, because no payment completed.
        assertTrue(TestServer.post("getStudentBalance", "userToken=" + token + "&student_id=1").contains(before));
    }

    @Test
    public void anEmptyAmountMakesNoOrder() {
        CardPayActivity a = card("2");
        // With no amount typed, the check fails locally, so no intent is started.
        tap(a, R.id.recharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rulesAndCustomerServiceOpenTheirPopups() {
        CardPayActivity a = card("1");
        tap(a, R.id.rule);
        // The popup may be missing or not yet showing when polling begins, so the wait checks
        // both.
        TestServer.waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        View role = latestPopup().getContentView();
        // The rule texts reach the WebViews through loadDataWithBaseURL, and the shadow keeps the
        // last data loaded.
        assertTrue(shadowOf((android.webkit.WebView) role.findViewById(R.id.text_yue)).getLastLoadDataWithBaseURL().data.contains("不可透支"));
        assertTrue(shadowOf((android.webkit.WebView) role.findViewById(R.id.text_chongz)).getLastLoadDataWithBaseURL().data.contains("1-2000元"));
        role.findViewById(R.id.know).performClick();
        // Closing with the know button must leave the window alpha at exactly 1, with zero
        // tolerance.
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0f);

        tap(a, R.id.customer);
        TestServer.waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("400-800-1234", text(latestPopup().getContentView(), R.id.phone));
    }

    /**
     * The latest popup of the whole application. It is null until a popup opens.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void tuitionListAndNoTuition() {
        TuitionActivity a = Robolectric.buildActivity(TuitionActivity.class,
                new Intent().putExtra("sno", "20240101").putExtra("name", "张小明")).setup().get();
        // The amount is set when the tuition answer arrives. This student's bill has two rows.
        TestServer.waitFor(() -> !a.amount.getText().toString().isEmpty());
        assertEquals("1200.00", a.amount.getText().toString());
        assertEquals("一年级第二学期学费", a.tvTerm.getText().toString());
        RecyclerView rv = show(a.findViewById(R.id.rv_tuition));
        assertEquals(2, rv.getChildCount());
        assertEquals("教辅材料费", text(rv.getChildAt(1), R.id.title));
        assertEquals("200.00", text(rv.getChildAt(1), R.id.amount));

        TuitionActivity none = Robolectric.buildActivity(TuitionActivity.class,
                new Intent().putExtra("sno", "20220305").putExtra("name", "张小红")).setup().get();
        // This student has no bill. The wait keys on the name line, and the toast is checked after
        // it.
        TestServer.waitFor(() -> none.tvStuname.getText().toString().endsWith("暂不需要缴费"));
        assertEquals("暂无学费信息", ShadowToast.getTextOfLatestToast());
    }
}
