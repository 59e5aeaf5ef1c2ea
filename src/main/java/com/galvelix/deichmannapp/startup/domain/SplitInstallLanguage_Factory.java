/*
 * Implements Dagger's Factory for SplitInstallLanguage, which needs an Android Context and
 * AppPreferences. The constructor and create() take the context provider first, then the
 * preferences provider. get() resolves them in that order and hands both to newInstance(), which
 * can also be called with ready instances.
 */
package com.galvelix.deichmannapp.startup.domain;

import android.content.Context;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

import javax.inject.Provider;

public final class SplitInstallLanguage_Factory implements dagger.internal.Factory<SplitInstallLanguage> {
    private final dagger.internal.Provider appPreferencesProvider;
    private final dagger.internal.Provider contextProvider;

    public SplitInstallLanguage_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider appPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static SplitInstallLanguage_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider appPreferencesProvider) {
        return new SplitInstallLanguage_Factory(contextProvider, appPreferencesProvider);
    }

    public static SplitInstallLanguage newInstance(Context context, AppPreferences appPreferences) {
        return new SplitInstallLanguage(context, appPreferences);
    }

    @Override
    public SplitInstallLanguage get() {
        // Each call builds a new SplitInstallLanguage. Raw provider results are cast, so a value
        // of the wrong type throws ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (AppPreferences) this.appPreferencesProvider.get());
    }
}
