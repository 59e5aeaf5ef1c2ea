/*
 * Fills the AndroidSystemInfo field of a StoreSearchResultsFragment. The value comes from a stored
 * provider, or is handed straight to injectAndroidSystemInfo by a caller that already holds one.
 */
package com.galvelix.deichmannapp.store.presentation;

import dagger.internal.Providers;
import dagger.MembersInjector;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

public final class StoreSearchResultsFragment_MembersInjector implements MembersInjector<StoreSearchResultsFragment> {
  private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

  public StoreSearchResultsFragment_MembersInjector(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    this.androidSystemInfoProvider = androidSystemInfoProvider;
  }

  public static MembersInjector<StoreSearchResultsFragment> create(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new StoreSearchResultsFragment_MembersInjector(androidSystemInfoProvider);
  }

  /**
   * Accepts a javax.inject.Provider and adapts it, so both provider types lead to the same injector.
   */
  public static MembersInjector<StoreSearchResultsFragment> create(
      javax.inject.Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new StoreSearchResultsFragment_MembersInjector(Providers.asDaggerProvider(androidSystemInfoProvider));
  }

  @Override
  public void injectMembers(StoreSearchResultsFragment instance) {
    // Fetches a value per call, so sharing between fragments depends entirely on how the provider
    // is scoped.
    injectAndroidSystemInfo(instance, androidSystemInfoProvider.get());
  }

  public static void injectAndroidSystemInfo(StoreSearchResultsFragment instance,
      AndroidSystemInfo androidSystemInfo) {
    // Plain field assignment without a null check. It only compiles while the field stays
    // reachable from this package.
    instance.androidSystemInfo = androidSystemInfo;
  }
}
