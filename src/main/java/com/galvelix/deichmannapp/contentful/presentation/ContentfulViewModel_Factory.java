/*
 * Creates ContentfulViewModel instances from five dependency providers: tracking, login status,
 * crash tracking, content page updates and router. get() resolves each provider in turn and passes
 * the results to newInstance in constructor order. Nothing is cached here, so every call builds a
 * new view model. The static create overloads accept either javax.inject or Dagger providers;
 * javax ones are wrapped before they are stored.
 */
package com.galvelix.deichmannapp.contentful.presentation;


import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.ContentPageUpdates;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import dagger.internal.Providers;

public final class ContentfulViewModel_Factory implements Factory<ContentfulViewModel> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<ContentPageUpdates> contentPageUpdatesProvider;

  private final Provider<Router> routerProvider;

  /**
   * The providers are stored unresolved, so no dependency is obtained until get() runs.
   */
  public ContentfulViewModel_Factory(Provider<Tracking> trackingProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<ContentPageUpdates> contentPageUpdatesProvider, Provider<Router> routerProvider) {
    this.trackingProvider = trackingProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.contentPageUpdatesProvider = contentPageUpdatesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ContentfulViewModel get() {
    // Every get() asks all five providers again. Whether the returned objects are shared depends
    // on how those providers are scoped, not on this factory.
    return newInstance(trackingProvider.get(), loginStatusHolderProvider.get(), crashTrackingProvider.get(), contentPageUpdatesProvider.get(), routerProvider.get());
  }

  public static ContentfulViewModel_Factory create(
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<ContentPageUpdates> contentPageUpdatesProvider,
      javax.inject.Provider<Router> routerProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider because the
    // constructor only takes Dagger providers.
    return new ContentfulViewModel_Factory(Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(contentPageUpdatesProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static ContentfulViewModel_Factory create(
      Provider<Tracking> trackingProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<ContentPageUpdates> contentPageUpdatesProvider, Provider<Router> routerProvider) {
    return new ContentfulViewModel_Factory(trackingProvider, loginStatusHolderProvider, crashTrackingProvider, contentPageUpdatesProvider, routerProvider);
  }

  public static ContentfulViewModel newInstance(Tracking tracking,
      LoginStatusHolder loginStatusHolder, CrashTracking crashTracking,
      ContentPageUpdates contentPageUpdates, Router router) {
    // The argument order must follow the ContentfulViewModel constructor. All five types differ,
    // so a mismatch fails to compile rather than silently swapping values.
    return new ContentfulViewModel(tracking, loginStatusHolder, crashTracking, contentPageUpdates, router);
  }
}
