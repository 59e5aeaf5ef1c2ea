/*
 * Forwards a resource request's URL and main-frame flag from the platform WebResourceRequest
 * accessors, adding no logic of its own.
 */
package app.webview.compat;

import android.net.Uri;
import android.webkit.WebResourceRequest;

/**
 * Pass-through wrappers for {@code WebResourceRequest}.
 */
public abstract class WebRequestHelper {

    public static Uri getUrl(WebResourceRequest request) {
        return request.getUrl();
    }

    public static boolean isForMainFrame(WebResourceRequest request) {
        return request.isForMainFrame();
    }

}
