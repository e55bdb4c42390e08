/*
 * Checks that the personal screen shows the logged-in parent, passes the phone to the password
 * screen, logs out and cancels an account. Logging out empties the stored token. The cancel step
 * therefore registers and logs in a separate parent and stores its token by hand, so the seed
 * account the other tests use is never cancelled.
 */
package com.example.millennium_parent.ui.mine.personal;

import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.ui.login.LoginActivity;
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
public class PersonalActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheParentLogsOutAndCancels() {
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The phone field is filled when the profile request returns, so this wait comes before
        // every view check.
        TestServer.waitFor(() -> "13800000000".equals(p.phone.getText().toString()));
        assertEquals("张家长", p.name.getText().toString());
        tap(p, R.id.password_rl);
        assertEquals("13800000000", shadowOf(p).getNextStartedActivity().getStringExtra("mobile"));
        tap(p, R.id.outLogin);
        ok();
        // An empty string, not the default x, shows that logout writes an empty token rather than
        // removing the key.
        assertEquals("", SPUtils.get(p, "userToken", "x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());

        // a parent of its own, to cancel
        TestServer.post("verify", "mobile=13700000007");
        TestServer.post("register", "mobile=13700000007&password=123456&verify=" + StubServer.lastCode("13700000007"));
        String body = TestServer.post("login", "mobile=13700000007&password=123456");
        // Takes the userToken value out of the login body with a regex, where (?s) lets .* span
        // line breaks. The PersonalActivity built next reads this token, so it acts for the new
        // parent.
        SPUtils.put(p, "userToken", body.replaceAll("(?s).*\"userToken\"\\s*:\\s*\"([^\"]+)\".*", "$1"));
        PersonalActivity q = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        tap(q, R.id.zhuxiao);
        ok();
        // The screen finishes once the server has cancelled the account. After that, the toast and
        // the started intent can be checked.
        TestServer.waitFor(q::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(q).getNextStartedActivity().getComponent().getClassName());
        // A login that no longer succeeds shows the server removed the account.
        assertFalse(TestServer.post("login", "mobile=13700000007&password=123456").contains("\"status\":0"));
    }
}
