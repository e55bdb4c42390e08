/*
 * Checks under Robolectric that the application set itself up when it was created, and how it
 * handles an ExitEvent once no screen is open.
 */
package com.example.millennium_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.millennium_parent.base.MyApplication;
import com.example.millennium_parent.bean.ExitEvent;
import com.example.millennium_parent.ui.login.LoginActivity;
import com.example.millennium_parent.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsWhole() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // Robolectric creates the app before the test runs, so these checks read what its start-up
        // left behind: the static app, an ExitEvent subscriber on the default EventBus, and
        // bindApplication returning the same instance.
        assertNotNull(MyApplication.app);
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(ExitEvent.class));
        assertTrue(application.bindApplication() == application);
    }

    /** A rejected token after the last screen is gone clears the token, with no dialog to show. */
    @Test
    public void exitWithNoScreenLeftClearsTheToken() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // Creating and then destroying the login screen leaves no activity alive when the event
        // comes.
        Robolectric.buildActivity(LoginActivity.class).setup().destroy();
        SPUtils.put(application, "userToken", "old-token");
        // The handler is called directly on the test thread rather than posted through EventBus,
        // so its effects can be checked at once.
        application.onEventMain(new ExitEvent(true));
        assertEquals("", SPUtils.get(application, "userToken", ""));
        // getLatestDialog is null only if no dialog was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
