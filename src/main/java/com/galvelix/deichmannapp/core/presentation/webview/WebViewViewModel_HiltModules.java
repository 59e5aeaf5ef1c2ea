package com.galvelix.deichmannapp.core.presentation.webview;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that bind WebViewViewModel into the view model map and mark its key.
 */
public final class WebViewViewModel_HiltModules {
    /**
     * Only the nested modules are used; the holder itself is never instantiated.
     */
    private WebViewViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * No body: it only declares that WebViewViewModel is supplied wherever a ViewModel entry
         * is asked for.
         */
        public abstract ViewModel binds(WebViewViewModel webViewViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The constant true only marks that this view model class has a map entry; the value
         * itself carries nothing.
         */
        public static boolean provide() {
            return true;
        }
    }
}
