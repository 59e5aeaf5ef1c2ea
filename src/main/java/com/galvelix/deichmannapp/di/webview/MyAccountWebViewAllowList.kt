package com.galvelix.deichmannapp.di.webview

import javax.inject.Qualifier

/**
 * The scope specific [AllowList] for the WebView.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MyAccountWebViewAllowList
