package com.example.millennium_parent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.millennium_parent.base.MyApplication;
import com.example.millennium_parent.bean.ExitEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsWhole() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(MyApplication.app);
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(ExitEvent.class));
        assertTrue(application.bindApplication() == application);
    }
}
