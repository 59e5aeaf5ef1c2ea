/*
 * Singleton Dagger factory for ContentPageViewModel's key entry. get() boxes the true returned by
 * KeyModule.provide.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;

import dagger.internal.Factory;

public final class ContentPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom: INSTANCE is built when create() first touches InstanceHolder. Class
     * initialization makes that thread-safe, and every call returns the same factory.
     */
    public static final class InstanceHolder {
        static final ContentPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentPageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ContentPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ContentPageViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
