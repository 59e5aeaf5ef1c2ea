package com.galvelix.deichmannapp.core.presentation.webview;

/**
 * Implemented by the component; it injects fields into an WebViewFragment.
 */
public interface WebViewFragment_GeneratedInjector {
    /**
     * Called once per fragment, from Hilt_WebViewFragment.inject(), behind its injected flag.
     */
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
