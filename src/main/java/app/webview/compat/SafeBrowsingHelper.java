package app.webview.compat;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

/**
 * Pass-through wrappers for the Safe Browsing APIs.
 */
public abstract class SafeBrowsingHelper {

    /** Pass-through to {@link WebView#getSafeBrowsingPrivacyPolicyUrl}. */
    public static Uri getSafeBrowsingPrivacyPolicyUrl() {
        // Static, so it needs no WebView or response.
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    /** Pass-through to {@link SafeBrowsingResponse#showInterstitial}. */
    public static void showInterstitial(SafeBrowsingResponse response, boolean proceed) {
        // The platform reads this boolean as permission to report, not as a decision to proceed.
        response.showInterstitial(proceed);
    }

    /** Pass-through to {@link SafeBrowsingResponse#backToSafety}. */
    public static void backToSafety(SafeBrowsingResponse response, boolean proceed) {
        // The boolean is the platform's reporting flag.
        response.backToSafety(proceed);
    }

    /** Pass-through to {@link WebView#setSafeBrowsingWhitelist}. */
    public static void setSafeBrowsingWhitelist(List<String> whitelist, ValueCallback<Boolean> callback) {
        // The callback receives true if the list was accepted.
        WebView.setSafeBrowsingWhitelist(whitelist, callback);
    }

    /** Pass-through to {@link SafeBrowsingResponse#proceed}. */
    public static void proceed(SafeBrowsingResponse response, boolean proceed) {
        // The boolean is the platform's reporting flag; calling proceed itself is what continues
        // the load.
        response.proceed(proceed);
    }

    /** Pass-through to {@link WebView#startSafeBrowsing}. */
    public static void startSafeBrowsing(Context context, ValueCallback<Boolean> callback) {
        // The callback receives whether Safe Browsing could be initialized.
        WebView.startSafeBrowsing(context, callback);
    }

}
