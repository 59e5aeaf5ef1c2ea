/*
 * Dagger factory that builds an InfoTextViewModel from a router, app preferences and an info page
 * data source. The constructor only stores the three providers. Each get() reads them and builds a
 * new view model through newInstance, which callers holding ready dependencies can also use
 * directly.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.contentful.data.source.InfoPageDataSource;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

public final class InfoTextViewModel_Factory implements dagger.internal.Factory<InfoTextViewModel> {

    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<InfoPageDataSource> getInfoPageProvider;
    private final Provider<Router> routerProvider;

    /**
     * The parameter order is router, preferences, data source, not the field order. The create
     * overloads and newInstance follow this same order.
     */
    public InfoTextViewModel_Factory(Provider<Router> routerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<InfoPageDataSource> getInfoPageProvider) {
        this.routerProvider = routerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.getInfoPageProvider = getInfoPageProvider;
    }

    /**
     * Overload for javax.inject providers; each one is adapted with Providers.asDaggerProvider
     * before construction.
     */
    public static InfoTextViewModel_Factory create(javax.inject.Provider<Router> routerProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<InfoPageDataSource> getInfoPageProvider) {
        return new InfoTextViewModel_Factory(dagger.internal.Providers.asDaggerProvider(routerProvider), dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(getInfoPageProvider));
    }

    public static InfoTextViewModel_Factory create(Provider<Router> routerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<InfoPageDataSource> getInfoPageProvider) {
        return new InfoTextViewModel_Factory(routerProvider, appPreferencesProvider, getInfoPageProvider);
    }

    @Override
    public InfoTextViewModel get() {
        // Providers are read in constructor order. A provider that throws stops construction, and
        // nothing is cached between calls.
        return newInstance(this.routerProvider.get(), this.appPreferencesProvider.get(), this.getInfoPageProvider.get());
    }

    public static InfoTextViewModel newInstance(Router router, AppPreferences appPreferences, InfoPageDataSource infoPageDataSource) {
        return new InfoTextViewModel(router, appPreferences, infoPageDataSource);
    }
}
