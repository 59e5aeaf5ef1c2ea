/*
 * Exercises web view error handling under Robolectric. FailureEmittingWebViewErrorHandler turns
 * main-frame HTTP errors and SSL errors into WebViewFailure values passed to its callback, and it
 * also reports SSL errors to crash tracking. FallbackAndLinkDeferringWebViewClient is checked with
 * subresource errors, which must neither hide the web view nor reach its error callback. The
 * handler and the client both collect into the same failures list, so each test asserts on the
 * whole list.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.tracking.CrashTracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with the platform's plain Application instead of the app's own, so no app start-up code
 * runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FailureEmittingWebViewErrorHandlerTest {

    /**
     * Every failure the handler or the client emits, in order.
     */
    private val failures = mutableListOf<WebViewFailure>()
    /**
     * Exceptions the crash tracking object receives through sendNonFatalError; its other calls do
     * nothing.
     */
    private val reported = mutableListOf<Exception>()
    private val handler = FailureEmittingWebViewErrorHandler(object : CrashTracking {
        override fun setUserCustomKey(customKey: Pair<String, String>) = Unit
        override fun sendNonFatalError(exception: Exception) { reported += exception }
        override fun userConsentGranted(isGranted: Boolean) = Unit
    }, { failures += it }, "test")

    /**
     * A GET request for a fixed URL; only the main-frame flag varies between calls.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://shop.example/checkout")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `only main frame http errors become failures with their status`() {
        val response = WebResourceResponse("text/html", "utf-8", 503, "Unavailable", emptyMap(), null)
        // A subframe error is ignored, so only the following main-frame call adds a failure.
        handler.onReceivedHttpError(request(mainFrame = false), response)
        handler.onReceivedHttpError(request(mainFrame = true), response)
        assertEquals(listOf<WebViewFailure>(WebViewFailure.HttpError(503)), failures)
    }

    @Test
    fun `the fallback client keeps the page shown and reports nothing when only a subresource fails`() {
        // A real WebView, so its visibility can be read after the errors.
        val webView = WebView(ApplicationProvider.getApplicationContext())
        val client = FallbackAndLinkDeferringWebViewClient(onWebViewPageLoaded = {}, onWebViewReceivedError = { failures += it }, onLinkClick = {})
        client.onReceivedError(webView, request(mainFrame = false), object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onReceivedHttpError(webView, request(mainFrame = false), WebResourceResponse("image/png", null, 404, "Not Found", emptyMap(), null))
        // A subresource failure must not swap the page for a fallback, so the view stays visible.
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(emptyList<WebViewFailure>(), failures)
    }

    @Test
    fun `an ssl error is reported to crash tracking and becomes an ssl failure`() {
        // The null certificate is cast so that the SslError constructor taking an SslCertificate
        // is chosen over its other overload.
        handler.onReceivedSslError("https://shop.example", null, SslError(SslError.SSL_UNTRUSTED, null as android.net.http.SslCertificate?, "https://shop.example"))
        assertEquals(listOf<WebViewFailure>(WebViewFailure.SslError), failures)
        // single fails unless exactly one exception was reported.
        assertTrue(reported.single() is FailureEmittingWebViewErrorHandler.WebViewSslException)
    }
}
