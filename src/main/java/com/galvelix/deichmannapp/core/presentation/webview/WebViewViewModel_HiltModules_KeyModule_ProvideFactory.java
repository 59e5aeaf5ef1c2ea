/*
 * Serves KeyModule's constant as a Factory, through one shared instance.
 */
package com.galvelix.deichmannapp.core.presentation.webview;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {

    /**
     * The holder class defers building INSTANCE until create first runs, and class initialization
     * makes that thread-safe.
     */
    public static final class InstanceHolder {
        static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WebViewViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive on each get; KeyModule.provide always returns true.
        return Boolean.valueOf(provide());
    }
}
