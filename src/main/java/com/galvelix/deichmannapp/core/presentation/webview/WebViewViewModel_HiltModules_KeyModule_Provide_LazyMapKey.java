/*
 * Holds WebViewViewModel's fully qualified class name as a key string, and a field of that type.
 */
package com.galvelix.deichmannapp.core.presentation.webview;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static WebViewViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel";
}
