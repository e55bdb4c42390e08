// Stand-in for the Meiqia customer-service chat SDK (a remote service, not served here): no chat
// service can be reached, so init always reports failure.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    public static void init(Context context, String appKey, OnInitCallback callback) {
        // Always fails at once, unlike the SDK, which connects to its chat service.
        callback.onFailure(-1, "customer-service chat is not available");
    }
}
