// Stand-in for the Adjust Android SDK (com.adjust.sdk, not served here): the members the app calls, doing nothing.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

public final class AdjustBridge {
    private AdjustBridge() {
    }

    public static void registerAndGetInstance(Application application, WebView webView) {
    }

    public static void unregister() {
    }
}
