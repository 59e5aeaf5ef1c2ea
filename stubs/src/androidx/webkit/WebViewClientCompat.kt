// Stand-in for androidx.webkit.WebViewClientCompat (androidx.webkit:webkit, not served here): the members the app calls.
package androidx.webkit

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** A WebViewClient whose resource errors arrive as [WebResourceErrorCompat]. */
open class WebViewClientCompat : WebViewClient() {
    final override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
        onReceivedError(view, request, object : WebResourceErrorCompat() {
            override val errorCode get() = error.errorCode
            override val description get() = error.description
        })

    /** Main-frame errors go on to the legacy callback, as the platform client does. */
    @Suppress("DEPRECATION")
    open fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        if (request.isForMainFrame) onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
    }
}
