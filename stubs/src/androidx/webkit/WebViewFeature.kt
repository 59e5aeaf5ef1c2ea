// Stand-in for androidx.webkit (androidx.webkit:webkit, not served here): the members the app calls.
package androidx.webkit

/** No WebView provider features are known here: every feature reads as unsupported. */
object WebViewFeature {
    const val WEB_RESOURCE_ERROR_GET_CODE = "WEB_RESOURCE_ERROR_GET_CODE"
    const val WEB_RESOURCE_ERROR_GET_DESCRIPTION = "WEB_RESOURCE_ERROR_GET_DESCRIPTION"

    /**
     * Always false here. The library asks the installed WebView.
     */
    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean = false
}
