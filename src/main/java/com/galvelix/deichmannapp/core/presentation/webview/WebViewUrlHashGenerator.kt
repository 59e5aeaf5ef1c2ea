/*
 * Single-method contract that produces a hash string on demand.
 */
package com.galvelix.deichmannapp.core.presentation.webview

interface WebViewUrlHashGenerator {
    fun generateHash(): String
}
