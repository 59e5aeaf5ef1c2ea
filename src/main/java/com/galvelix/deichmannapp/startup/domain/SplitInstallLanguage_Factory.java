package com.galvelix.deichmannapp.startup.domain;

import android.content.Context;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

import javax.inject.Provider;

/**
 * Builds SplitInstallLanguage from a Context and app preferences; a new instance is made on every
 * get().
 */
public final class SplitInstallLanguage_Factory implements ri.a_2 {
    private final ri.a_2 appPreferencesProvider;
    private final ri.a_2 contextProvider;

    /**
     * Context comes first here, as in newInstance(); both providers share one type, so swapping
     * them would compile and then fail on the cast in get().
     */
    public SplitInstallLanguage_Factory(ri.a_2 contextProvider, ri.a_2 appPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static SplitInstallLanguage_Factory create(ri.a_2 contextProvider, ri.a_2 appPreferencesProvider) {
        return new SplitInstallLanguage_Factory(contextProvider, appPreferencesProvider);
    }

    public static SplitInstallLanguage newInstance(Context context, AppPreferences appPreferences) {
        return new SplitInstallLanguage(context, appPreferences);
    }

    @Override
    public SplitInstallLanguage get() {
        return newInstance((Context) this.contextProvider.get(), (AppPreferences) this.appPreferencesProvider.get());
    }
}
