// Stand-in for androidx.webkit.WebViewAssetLoader (androidx.webkit:webkit, not served here): the members the app calls.
package androidx.webkit

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import java.io.IOException

/** Answers https requests to [domain] under a registered path prefix from its path handler. */
class WebViewAssetLoader private constructor(private val domain: String, private val handlers: List<Pair<String, PathHandler>>) {
    fun interface PathHandler {
        fun handle(path: String): WebResourceResponse?
    }

    /** Serves the app's assets; a missing asset gives an empty response, as the library does. */
    class AssetsPathHandler(private val context: Context) : PathHandler {
        override fun handle(path: String): WebResourceResponse = try {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.', ""))
            WebResourceResponse(mimeType ?: "text/plain", null, context.assets.open(path))
        } catch (e: IOException) {
            WebResourceResponse(null, null, null)
        }
    }

    class Builder {
        private var domain = "appassets.androidplatform.net"
        private val handlers = mutableListOf<Pair<String, PathHandler>>()
        fun setDomain(domain: String) = apply { this.domain = domain }
        /**
         * Any prefix is taken here. The library rejects one that does not start and end with a
         * slash.
         */
        fun addPathHandler(path: String, handler: PathHandler) = apply { handlers += path to handler }
        fun build() = WebViewAssetLoader(domain, handlers.toList())
    }

    fun shouldInterceptRequest(url: Uri): WebResourceResponse? {
        if (url.scheme != "https" || url.authority != domain) return null
        val path = url.path ?: return null
        return handlers.firstNotNullOfOrNull { (prefix, handler) ->
            if (path.startsWith(prefix)) handler.handle(path.removePrefix(prefix)) else null
        }
    }
}
