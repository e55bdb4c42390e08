/*
 * Drives the name, password and phone edit screens through their views against the test server,
 * then confirms each change by asking the server directly. setUp logs in and keeps the token. Each
 * test uses that token to read the profile back and, at the end, to undo its change, so the seed
 * account is left as it was. The password and phone screens need a verification code. The tests
 * read it from the stub server, which also lets them send a wrong code before the right one.
 */
package com.example.millennium_parent.ui.mine.personal;

import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Each change is put back on the server at the end: the other tests log the seed parent in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyScreensTest {

    /**
     * Token from setUp. It signs the profile reads and the undo requests.
     */
    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the raw response text. The tests search it for a quoted field instead of parsing it.
     */
    private String info() {
        return TestServer.post("getInfo", "userToken=" + token);
    }

    @Test
    public void nameChangeReachesServer() {
        ModifyNameActivity a = Robolectric.buildActivity(ModifyNameActivity.class,
                new Intent().putExtra("name", "张家长")).setup().get();
        a.name.setText("李家长");
        tap(a, R.id.confirm);
        // The screen finishes only after the server accepts the change, so waiting on isFinishing
        // keeps the toast and server checks after the asynchronous request.
        TestServer.waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info().contains("\"nickname\":\"李家长\""));
        // Sets the nickname back. The value is URL-encoded because it is not ASCII.
        TestServer.post("editInfo", "userToken=" + token + "&nickname=" + TestServer.enc("张家长"));
    }

    @Test
    public void passwordChangeNeedsTheCodeAndMatchingPasswords() {
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class,
                new Intent().putExtra("mobile", TestServer.PHONE)).setup().get();
        tap(a, R.id.send_code);
        toast("验证码已发送");
        // The passwords differ by one digit, so the first confirm hits the local mismatch check
        // and the screen stays open.
        a.code.setText(StubServer.lastCode(TestServer.PHONE));
        a.password.setText("654321");
        a.passwordYes.setText("654320");
        tap(a, R.id.confirm);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        a.passwordYes.setText("654321");
        tap(a, R.id.confirm);
        TestServer.waitFor(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password shows the server stored it. Status 0 in the body marks
        // success.
        assertTrue(TestServer.post("login", "mobile=13800000000&password=654321").contains("\"status\":0"));

        // Restoring the password needs a fresh code. verify issues one, and editpassword then uses
        // it to put the seed password back.
        TestServer.post("verify", "mobile=13800000000");
        TestServer.post("editpassword", "userToken=" + token + "&newpassword=123456&confirmpassword=123456&verify="
                + StubServer.lastCode(TestServer.PHONE));
    }

    @Test
    public void phoneChangeTakesTheCodeSentToTheNewPhone() {
        ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // A code is issued to the current number first, so the first attempt can use a real code
        // that belongs to the wrong phone and expect it to be refused.
        TestServer.post("verify", "mobile=13800000000");
        a.phone.setText("13900000009");
        tap(a, R.id.send_code);
        toast("验证码已发送");
        a.code.setText(StubServer.lastCode(TestServer.PHONE));
        tap(a, R.id.confirm);
        toast("验证码错误或已失效");
        // Only the code sent to the new number is accepted.
        a.code.setText(StubServer.lastCode("13900000009"));
        tap(a, R.id.confirm);
        TestServer.waitFor(a::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info().contains("\"mobile\":\"13900000009\""));

        // Moves the account back to the seed number, using a code issued to that number.
        TestServer.post("verify", "mobile=13800000000");
        TestServer.post("editMobile", "userToken=" + token + "&mobile=13800000000&verify=" + StubServer.lastCode(TestServer.PHONE));
    }
}
