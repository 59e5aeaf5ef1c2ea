package app.webview.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Pass-through wrappers for {@link TracingController} and static
 * {@link WebView} accessors.
 */
public abstract class TracingHelper {

    /** Pass-through to {@link TracingController#getInstance}. */
    public static TracingController getTracingController() {
        // Returns a single controller shared by the whole process.
        return TracingController.getInstance();
    }

    /** Pass-through to {@link TracingController#isTracing}. */
    public static boolean isTracing(TracingController controller) {
        // True while a trace is being recorded.
        return controller.isTracing();
    }

    /** Pass-through to {@link WebView#getWebViewClassLoader}. */
    public static ClassLoader getWebViewClassLoader() {
        // The loader that loaded the WebView implementation.
        return WebView.getWebViewClassLoader();
    }

    /** Pass-through to {@link TracingController#stop}. */
    public static boolean stopTracing(TracingController controller,
                                      OutputStream output,
                                      Executor executor) {
        // Writes the collected trace to output, with writes run on executor. Returns false if no
        // trace was being recorded.
        return controller.stop(output, executor);
    }

    /**
     * Creates a tracing config builder and then throws; the options are
     * not used.
     */
    public static void startTracing(TracingController controller, webkitcompat.TracingOptions options) {
        ImageDecoderHelper.createTracingConfigBuilder();
        throw null;
    }

    /** Pass-through to {@link WebView#getWebViewLooper}. */
    public static Looper getWebViewLooper(WebView webView) {
        // The thread WebView calls for this view must run on.
        return webView.getWebViewLooper();
    }

    /**
     * Sets the directory suffix used for the per-process WebView data
     * directory.
     */
    public static void setDataDirectorySuffix(String suffix) {
        // Must be called before any WebView is created in the process, or the platform throws
        // IllegalStateException. A suffix containing a path separator throws
        // IllegalArgumentException.
        WebView.setDataDirectorySuffix(suffix);
    }
}
