/*
 * Exercises the login screens against the stub server. A good login stores a token and opens the
 * main screen. A wrong password leaves the token empty and shows the server's message. The
 * agreement and phone-format checks run before any request is made, and a stored token skips the
 * form entirely. A new account registers and then resets its password using the codes the stub
 * server issued. Login state is kept in preferences through SPUtils.
 */
package com.example.millennium_parent.ui.login;

import static com.example.millennium_parent.ui.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.main.MainActivity;
import com.example.millennium_parent.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Only the server is started, with no stored login, because these tests are about logging
        // in.
        TestServer.start();
    }

    /**
     * Sets an edit text's content directly, with no key events.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds a fresh login screen and ticks the agreement box first, because without it the login
     * is refused locally. It then fills both fields and taps login, leaving the caller to wait for
     * the asynchronous answer.
     */
    private static LoginActivity loginWith(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(activity, R.id.agree_check);
        type(activity, R.id.phone, phone);
        type(activity, R.id.password, password);
        tap(activity, R.id.login);
        return activity;
    }

    @Test
    public void loginStoresTokenAndOpensMain() {
        final LoginActivity activity = loginWith(TestServer.PHONE, TestServer.PASSWORD);
        // The screen finishes only once the server has accepted the login.
        TestServer.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token's value is whatever the server issued, so the test only checks that it is not
        // empty.
        assertFalse(((String) SPUtils.get(activity, "userToken", "")).isEmpty());
        assertEquals("1", SPUtils.get(activity, "isOne", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        final LoginActivity activity = loginWith(TestServer.PHONE, "wrong-password");
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The empty default comes back, which shows that no token was ever written.
        assertEquals("", SPUtils.get(activity, "userToken", ""));
    }

    @Test
    public void loginWaitsForAgreementAndValidPhone() {
        // The screen is built directly rather than through loginWith, so that the agreement box
        // stays unticked.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.phone, TestServer.PHONE);
        type(activity, R.id.password, TestServer.PASSWORD);
        tap(activity, R.id.login);
        // The agreement is checked before the phone, so this toast appears even though the phone
        // number is valid.
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.agree_check);
        // Five digits fail the phone-format check while the password stays valid, so only the
        // phone message can appear.
        type(activity, R.id.phone, "12345");
        tap(activity, R.id.login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Both toasts were asserted without waiting, which shows these refusals happen before any
        // request.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedTokenGoesStraightOn() {
        // A token already in preferences, whatever its value, is enough for the screen to forward
        // during setup.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userToken", "stored");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen is already finishing right after setup, without any tap.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerThenResetPasswordWithIssuedCodes() {
        String phone = "13911112222";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.name, "李家长");
        type(register, R.id.phone, phone);
        tap(register, R.id.send_code);
        // StubServer records each code it sends, so this waits until the send-code request has
        // reached the server.
        TestServer.waitFor(() -> StubServer.lastCode(phone) != null);
        // The code is taken from the server's record rather than guessed.
        type(register, R.id.code, StubServer.lastCode(phone));
        type(register, R.id.password, "abc123");
        tap(register, R.id.confirm);
        TestServer.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.phone, phone);
        // A made-up code is rejected by the server, and the form must stay open.
        type(forget, R.id.code, "000000");
        type(forget, R.id.password, "xyz789");
        type(forget, R.id.password_yes, "xyz789");
        tap(forget, R.id.confirm);
        TestServer.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        tap(forget, R.id.send_code);
        // The code is read only after the send is confirmed, so lastCode returns the one issued
        // for this reset.
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.code, StubServer.lastCode(phone));
        tap(forget, R.id.confirm);
        TestServer.waitFor(forget::isFinishing);

        // Logging in with the new password shows that the reset was stored on the server.
        LoginActivity login = loginWith(phone, "xyz789");
        TestServer.waitFor(login::isFinishing);
    }
}
