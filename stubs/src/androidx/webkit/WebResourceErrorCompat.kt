// Stand-in for androidx.webkit (androidx.webkit:webkit, not served here): the members the app calls.
package androidx.webkit

/** A WebView resource error: code and description as the platform reports them. */
abstract class WebResourceErrorCompat {
    abstract val errorCode: Int
    abstract val description: CharSequence
}
