/*
 * Tests the main screen against the stub server, with a real OutLoginService bound in-process. It
 * covers the home tab's slides and notices, tab switching, and the mine tab fetching the service
 * phone. It checks that a recreated activity keeps one copy of each fragment, that entries wait
 * for the student check, and that pressing back twice leaves. A rejected token must yield exactly
 * one logout dialog, which leads to login.
 */
package com.example.millennium_parent.ui.main;

import static com.example.millennium_parent.ui.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.service.OutLoginService;
import com.example.millennium_parent.ui.food.ChoiceStuActivity;
import com.example.millennium_parent.ui.home.HomeFragment;
import com.example.millennium_parent.ui.login.LoginActivity;
import com.example.millennium_parent.ui.mine.MineFarment;
import com.example.millennium_parent.ui.mine.personal.mvp.MNameModel;
import com.example.millennium_parent.ui.mine.student.StudentActivity;
import com.example.millennium_parent.ui.order.OrderFragment;
import com.example.millennium_parent.utils.SPUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The Robolectric application, kept so the test can unregister it from EventBus and read its
     * bound connections and started activities.
     */
    private Application app;
    /**
     * The controller for the service instance whose binder is handed out to bindService; it is
     * destroyed after each test.
     */
    private ServiceController<OutLoginService> service;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // The service is created by hand and its binder registered for its component name, so that
        // when MainActivity binds OutLoginService the shadow connects it to this instance.
        service = Robolectric.buildService(OutLoginService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OutLoginService.class), service.get().onBind(null));
    }

    /** EventBus is one per test JVM: this test's service and application leave it. */
    @After
    public void tearDown() {
        service.destroy();
        EventBus.getDefault().unregister(app);
    }

    /** The logout dialogs shown on this activity (stale applications of other tests aside). */
    private static long logoutDialogs(MainActivity activity) {
        // Shown dialogs pile up across the JVM, so they are filtered down to those belonging to
        // this activity.
        return ShadowDialog.getShownDialogs().stream().filter(d -> {
            Context c = d.getContext();
            // A dialog's context may wrap the activity in a theme wrapper. The base contexts are
            // unwrapped until the activity is found or a non-wrapper is reached.
            while (c != activity && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // The know button marks the logout dialog's layout among any other dialogs shown on
            // the same activity.
            return c == activity && d.findViewById(R.id.know) != null;
        }).count();
    }

    @Test
    public void homeShowsSlidesAndNotices() {
        TestServer.login(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is the one shown when the activity starts.
        assertTrue(activity.currentFragment instanceof HomeFragment);
        ViewPager banner = activity.findViewById(R.id.banner);
        RecyclerView notices = activity.findViewById(R.id.recyclerView);
        // The banner has no adapter until the slides arrive, so it is null-checked first. The
        // notice list already has an adapter from the start.
        TestServer.waitFor(() -> banner.getAdapter() != null && notices.getAdapter().getItemCount() > 0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(2, notices.getAdapter().getItemCount());
    }

    @Test
    public void tabsSwitchAndMineShowsServicePhone() {
        TestServer.login(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, R.id.tab_two);
        assertTrue(activity.currentFragment instanceof OrderFragment);
        tap(activity, R.id.tab_four);
        assertTrue(activity.currentFragment instanceof MineFarment);
        // isVisible checks that the fragment is really shown, not just stored as the current one.
        assertTrue(activity.currentFragment.isVisible());
        TextView phone = activity.findViewById(R.id.phone);
        TestServer.waitFor(() -> phone.getText().length() > 0);
        assertEquals("400-800-1234", phone.getText().toString());
        tap(activity, R.id.tab_one);
        assertTrue(activity.currentFragment instanceof HomeFragment);
        // An intent whose type is order asks for the order tab. The main looper is idled before
        // the check so that any posted work runs.
        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("type", "order"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentFragment instanceof OrderFragment);
    }

    /** Recreated (a rotation): the restored tabs are taken up, not doubled; the old one unbinds. */
    @Test
    public void recreatedShowsOneTabAndTheOldScreenUnbindsTheService() {
        TestServer.login(app);
        // The controller is kept so that the same activity can be recreated.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Switching tabs first means the restored state holds more than one fragment.
        tap(c.get(), R.id.tab_two);
        // recreate destroys the activity and builds it again, as a rotation does, and the fragment
        // manager restores the fragments added earlier.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one unbind: the destroyed instance released its connection to the service.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // A single HomeFragment shows that the new activity took up the restored one instead of
        // adding another.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).count());
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible()).count());
        assertTrue(c.get().currentFragment.isVisible());
    }

    @Test
    public void entriesOpenTheirScreensOnceTheStudentCheckAllows() {
        TestServer.login(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // until the student check has answered, the entry stays closed
        TestServer.waitFor(() -> {
            tap(activity, R.id.food);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoiceStuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        tap(activity, R.id.tab_four);
        tap(activity, R.id.student);
        assertEquals(StudentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        TestServer.login(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onKeyDown is called directly with a back key-down event, bypassing dispatch.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press comes straight after the first, well within the two-second window, so
        // the activity finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectedTokenShowsLogoutDialogOnceAndLeadsToLogin() {
        // The screen is built while holding a token that the server rejects.
        SPUtils.put(app, "userToken", "rejected-token");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", "rejected-token");
        map.put("nickname", "新名字");
        // Two edits with the same rejected token give two rejections, which must still produce
        // only one dialog.
        MNameModel model = new MNameModel(new Handler(Looper.getMainLooper()));
        model.editInfo(map);
        model.editInfo(map);
        // Waits at most 1 second (1_000_000_000 ns) for a second dialog; the loop ends early only
        // if one appears, which the next line would then catch.
        final long until = System.nanoTime() + 1_000_000_000L;
        TestServer.waitFor(() -> logoutDialogs(activity) > 1 || System.nanoTime() > until);
        assertEquals(1, logoutDialogs(activity));
        // The rejection also clears the stored token.
        assertEquals("", SPUtils.get(app, "userToken", ""));

        ShadowDialog.getLatestDialog().findViewById(R.id.know).performClick();
        // The login screen is started from the application context, so its intent is read from the
        // application's shadow rather than the activity's.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
