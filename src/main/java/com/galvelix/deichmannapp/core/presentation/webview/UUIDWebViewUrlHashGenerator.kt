package com.galvelix.deichmannapp.core.presentation.webview

import java.util.UUID

internal class UUIDWebViewUrlHashGenerator : WebViewUrlHashGenerator {
    override fun generateHash(): String = UUID.randomUUID().toString()
}
