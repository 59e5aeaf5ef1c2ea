/*
 * Builds FilterViewModel objects for Dagger from four dependencies: the search-results use case,
 * the persisted-filter manager, the app configuration and the router. The factory stores one
 * provider per dependency. On each get() it resolves all four and passes them to newInstance,
 * which holds the single constructor call. The two create overloads accept either provider type
 * and produce equivalent factories.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.filter.domain.GetSearchQueryResults;
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager;
import dagger.internal.Providers;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<GetSearchQueryResults> getSearchQueryResultsProvider;

  private final Provider<PersistentFilterManager> persistentFilterManagerProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<Router> routerProvider;

  /**
   * The parameter order here is the order that get() and both create overloads depend on. The four
   * fields are assigned only here and never reassigned.
   */
  public FilterViewModel_Factory(Provider<GetSearchQueryResults> getSearchQueryResultsProvider,
      Provider<PersistentFilterManager> persistentFilterManagerProvider,
      Provider<AppConfiguration> appConfigProvider, Provider<Router> routerProvider) {
    this.getSearchQueryResultsProvider = getSearchQueryResultsProvider;
    this.persistentFilterManagerProvider = persistentFilterManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FilterViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order and any side effects they have happen in that sequence. Each call returns a fresh
    // FilterViewModel.
    return newInstance(getSearchQueryResultsProvider.get(), persistentFilterManagerProvider.get(), appConfigProvider.get(), routerProvider.get());
  }

  /**
   * Each javax.inject.Provider is wrapped separately; the order must stay identical to the Provider
   * overload.
   */
  public static FilterViewModel_Factory create(
      javax.inject.Provider<GetSearchQueryResults> getSearchQueryResultsProvider,
      javax.inject.Provider<PersistentFilterManager> persistentFilterManagerProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider, javax.inject.Provider<Router> routerProvider) {
    return new FilterViewModel_Factory(Providers.asDaggerProvider(getSearchQueryResultsProvider), Providers.asDaggerProvider(persistentFilterManagerProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static FilterViewModel_Factory create(
      Provider<GetSearchQueryResults> getSearchQueryResultsProvider,
      Provider<PersistentFilterManager> persistentFilterManagerProvider,
      Provider<AppConfiguration> appConfigProvider, Provider<Router> routerProvider) {
    return new FilterViewModel_Factory(getSearchQueryResultsProvider, persistentFilterManagerProvider, appConfigProvider, routerProvider);
  }

  public static FilterViewModel newInstance(GetSearchQueryResults getSearchQueryResults,
      PersistentFilterManager persistentFilterManager, AppConfiguration appConfig, Router router) {
    // All four parameter types differ, so if the order here stops matching FilterViewModel's
    // constructor, the result is a compile error rather than a silent swap of arguments.
    return new FilterViewModel(getSearchQueryResults, persistentFilterManager, appConfig, router);
  }
}
