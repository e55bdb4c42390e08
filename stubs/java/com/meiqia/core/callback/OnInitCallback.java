// Stand-in for the Meiqia customer-service chat SDK's init callback (not served here).
package com.meiqia.core.callback;

public interface OnInitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
