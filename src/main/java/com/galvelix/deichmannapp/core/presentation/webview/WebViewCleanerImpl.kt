/*
 * Wipes all data that WebViews persist: web storage, cookies, HTTP cache, form data, history and
 * SSL preferences. The work runs on the main dispatcher because WebView and its related singletons
 * expect the UI thread. A throwaway WebView is created only to reach the clear methods that
 * WebView exposes, and it is destroyed afterwards.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

import com.galvelix.deichmannapp.di.MainDispatcher

class WebViewCleanerImpl(
    val applicationContext: Context,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : WebViewCleaner {

    override suspend fun cleanWebView() {
        withContext(mainDispatcher) {
            WebStorage.getInstance().deleteAllData()

            CookieManager.getInstance().apply {
                // The null callback means no completion notification is received; flush then
                // writes the cookie store to persistent storage.
                removeAllCookies(null)
                flush()
            }

            // a temporary WebView clears the shared cache, form data, history and SSL preferences
            val webView = WebView(applicationContext)
            webView.clearCache(true)
            webView.clearFormData()
            webView.clearHistory()
            webView.clearSslPreferences()
            // Destroying the temporary WebView releases its resources once clearing is done.
            webView.destroy()
        }
    }
}
