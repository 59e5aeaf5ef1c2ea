package app.webview.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pass-through wrappers for {@code WebView} and {@code WebSettings}
 * accessors.
 */
public abstract class WebViewSettingsHelper {

    /** @return bool from {@link WebSettings#getSafeBrowsingEnabled()}. */
    public static boolean getSafeBrowsingEnabled(WebSettings webSettings) {
        // Reads the toggle of this settings object only.
        return webSettings.getSafeBrowsingEnabled();
    }

    /** @return chrome-client handle for {@code webView}. */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        // Reads the client currently set on webView. Nothing is changed.
        return webView.getWebChromeClient();
    }

    /** @return the current WebView package. */
    public static PackageInfo getCurrentWebViewPackage() {
        // Static, so it needs no WebView instance.
        return WebView.getCurrentWebViewPackage();
    }

    /** @return web-view-client for {@code webView}. */
    public static WebViewClient getWebViewClient(WebView webView) {
        // Reads the client currently set on webView. Nothing is changed.
        return webView.getWebViewClient();
    }

    /** Sets the safe-browsing toggle. */
    public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean enabled) {
        // Only the WebView that owns these settings is affected.
        webSettings.setSafeBrowsingEnabled(enabled);
    }
}
