/*
 * Returns a fresh random UUID string on every call, used as the URL hash.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import java.util.UUID

class UUIDWebViewUrlHashGenerator : WebViewUrlHashGenerator {
    override fun generateHash(): String = UUID.randomUUID().toString()
}
