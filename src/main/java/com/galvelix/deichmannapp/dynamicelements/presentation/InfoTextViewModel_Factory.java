package com.galvelix.deichmannapp.dynamicelements.presentation;

import injection.Provider2;

import com.galvelix.deichmannapp.contentful.data.source.InfoPageDataSource;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

/**
 * Builds an InfoTextViewModel from three providers and fetches a new dependency from each provider
 * on every get().
 */
public final class InfoTextViewModel_Factory implements injection.Factory<InfoTextViewModel> {

    private final Provider2<AppPreferences> appPreferencesProvider;
    private final Provider2<InfoPageDataSource> getInfoPageProvider;
    private final Provider2<Router> routerProvider;

    /**
     * The parameter order is router, preferences, data source, and it must match the order in
     * newInstance.
     */
    public InfoTextViewModel_Factory(Provider2<Router> routerProvider, Provider2<AppPreferences> appPreferencesProvider, Provider2<InfoPageDataSource> getInfoPageProvider) {
        this.routerProvider = routerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.getInfoPageProvider = getInfoPageProvider;
    }

    /**
     * Adapts each ProviderSource into a Provider2 through DelegatingProvider before building the
     * factory.
     */
    public static InfoTextViewModel_Factory create(providersource.ProviderSource<Router> routerProvider, providersource.ProviderSource<AppPreferences> appPreferencesProvider, providersource.ProviderSource<InfoPageDataSource> getInfoPageProvider) {
        return new InfoTextViewModel_Factory(providerdelegation.DelegatingProvider.fromSource(routerProvider), providerdelegation.DelegatingProvider.fromSource(appPreferencesProvider), providerdelegation.DelegatingProvider.fromSource(getInfoPageProvider));
    }

    public static InfoTextViewModel_Factory create(Provider2<Router> routerProvider, Provider2<AppPreferences> appPreferencesProvider, Provider2<InfoPageDataSource> getInfoPageProvider) {
        return new InfoTextViewModel_Factory(routerProvider, appPreferencesProvider, getInfoPageProvider);
    }

    @Override
    public InfoTextViewModel get() {
        // Each call creates a new view model; this factory does not cache one.
        return newInstance(this.routerProvider.get(), this.appPreferencesProvider.get(), this.getInfoPageProvider.get());
    }

    public static InfoTextViewModel newInstance(Router router, AppPreferences appPreferences, InfoPageDataSource infoPageDataSource) {
        return new InfoTextViewModel(router, appPreferences, infoPageDataSource);
    }
}
