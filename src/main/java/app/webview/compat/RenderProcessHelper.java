package app.webview.compat;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import java.util.concurrent.Executor;

/**
 * Pass-through wrappers for {@link WebViewRenderProcess},
 * {@link WebViewRenderProcessClient}, and {@link WebSettings} forceDark
 * accessors.
 */
public abstract class RenderProcessHelper {

    /** Pass-through to {@link WebSettings#getForceDark}. */
    @Deprecated
    public static int getForceDark(WebSettings webSettings) {
        // Returns one of the WebSettings FORCE_DARK_* modes.
        return webSettings.getForceDark();
    }

    /** Pass-through to {@link WebSettings#setForceDark}. */
    @Deprecated
    public static void setForceDark(WebSettings webSettings, int forceDarkMode) {
        // forceDarkMode is expected to be one of the FORCE_DARK_* constants.
        webSettings.setForceDark(forceDarkMode);
    }

    /** @return render-process handle for {@code webView}. */
    public static WebViewRenderProcess getWebViewRenderProcess(WebView webView) {
        // Returns the renderer handle for this view.
        return webView.getWebViewRenderProcess();
    }

    /** @return client handle for {@code webView}. */
    public static WebViewRenderProcessClient getWebViewRenderProcessClient(WebView webView) {
        // Reads the render-process client currently set on webView.
        return webView.getWebViewRenderProcessClient();
    }

    public static void setRenderProcessClientCompat(WebView webView, Executor executor, webkitcompat.RenderProcessClient clientCompat) {
        TraceHelper.setRenderProcessClient(webView, executor);
    }

    /** Pass-through to {@link WebViewRenderProcess#terminate}. */
    public static boolean terminate(WebViewRenderProcess proc) {
        // Returns true only if the renderer could be terminated.
        return proc.terminate();
    }

    /**
     * Delegates to the single-argument platform setter.
     */
    public static void clearRenderProcessClientCompat(WebView webView, webkitcompat.RenderProcessClient clientCallback) {
        TraceHelper.clearRenderProcessClient(webView);
    }
}
