// Stand-in for the Adjust Android SDK (com.adjust.sdk, not served here): the members the app calls, doing nothing.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
