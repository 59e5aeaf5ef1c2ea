package com.galvelix.deichmannapp.core.presentation.webview;

/**
 * The string keys the view model map by class name, and the typed field keeps WebViewViewModel's
 * class referenced.
 */
public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static WebViewViewModel keepFieldType;
    /**
     * Must stay WebViewViewModel's fully qualified name and match the key module's name.
     */
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel";
}
