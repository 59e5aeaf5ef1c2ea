package app.webview.compat;

import android.webkit.WebView;

/**
 * {@code VisualStateCallback} whose {@code onComplete} throws.
 */
public final class VisualStateCallbackAdapter
        extends WebView.VisualStateCallback {

    /**
     * requestId is not read.
     */
    @Override
    public final void onComplete(long requestId) {
        throw null;
    }

}
