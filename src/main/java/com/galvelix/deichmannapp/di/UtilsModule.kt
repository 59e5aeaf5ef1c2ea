/*
 * Binds four utility interfaces to implementations for the whole app: PermissionChecker to
 * AndroidPermissionChecker, HtmlSanitizer to JsoupHtmlSanitizer, WebViewCleaner to
 * WebViewCleanerImpl, and SearchSuggestionHighlighter to SpanSearchSuggestionHighlighter. None of
 * these bindings is scoped here. Each injection therefore gets a new implementation instance
 * unless the class declares its own scope. Callers depend only on the interface, so swapping an
 * implementation means changing just its binding.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionChecker
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionChecker
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleanerImpl
import com.galvelix.deichmannapp.core.utils.html.HtmlSanitizer
import com.galvelix.deichmannapp.core.utils.html.JsoupHtmlSanitizer
import com.galvelix.deichmannapp.search.presentation.SearchSuggestionHighlighter
import com.galvelix.deichmannapp.search.presentation.SpanSearchSuggestionHighlighter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class UtilsModule {
    @Binds
    abstract fun permissionChecker(androidPermissionChecker: AndroidPermissionChecker): PermissionChecker

    @Binds
    abstract fun htmlSanitizer(jsoupHtmlSanitizer: JsoupHtmlSanitizer): HtmlSanitizer

    @Binds
    abstract fun webViewCleaner(webViewCleanerImpl: WebViewCleanerImpl): WebViewCleaner

    @Binds
    abstract fun bindSearchSuggestionsHighlighter(
            spanSearchSuggestionHighlighter: SpanSearchSuggestionHighlighter
    ): SearchSuggestionHighlighter
}
