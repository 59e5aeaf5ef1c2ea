// Stand-in for the Adjust Android SDK (com.adjust.sdk, not served here): the members the app calls, doing nothing.
package com.adjust.sdk;

import android.net.Uri;

public class AdjustDeeplink {
    public AdjustDeeplink(Uri deeplink) {
    }
}
