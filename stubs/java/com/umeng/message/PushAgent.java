// Stand-in for the Umeng push agent (a remote push service, not available here): registering
// always fails, as with no push service.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(IUmengRegisterCallback callback) {
        // Always fails at once, unlike the SDK, which registers the device for push.
        callback.onFailure("-1", "push service is not available");
    }
}
