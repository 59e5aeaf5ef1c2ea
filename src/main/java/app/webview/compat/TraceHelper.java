package app.webview.compat;

import android.os.Trace;
import android.webkit.WebView;

import java.util.concurrent.Executor;

/**
 * Pass-through wrappers for trace counters and the WebView render-process
 * client.
 */
public abstract class TraceHelper {

    /**
     * Note the order: value comes first here but second in Trace.setCounter.
     */
    public static void setCounter(long value, String id) {
        Trace.setCounter(id, value);
    }

    /** Pass-through to {@link WebView#setWebViewRenderProcessClient}. */
    public static void setRenderProcessClient(WebView webview, Executor executor) {
        webview.setWebViewRenderProcessClient(executor, null);
    }

    /** Pass-through to {@link WebView#setWebViewRenderProcessClient}. */
    public static void clearRenderProcessClient(WebView webView) {
        // The single-argument overload; null removes any client that is set.
        webView.setWebViewRenderProcessClient(null);
    }
}
