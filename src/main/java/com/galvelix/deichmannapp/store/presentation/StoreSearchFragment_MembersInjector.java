/*
 * Sets the AndroidSystemInfo field of a StoreSearchFragment from a provider. Both create overloads
 * reach the same constructor, and javax providers are adapted first.
 */
package com.galvelix.deichmannapp.store.presentation;

import dagger.internal.Providers;
import dagger.MembersInjector;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

public final class StoreSearchFragment_MembersInjector implements MembersInjector<StoreSearchFragment> {
  private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

  public StoreSearchFragment_MembersInjector(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    this.androidSystemInfoProvider = androidSystemInfoProvider;
  }

  public static MembersInjector<StoreSearchFragment> create(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new StoreSearchFragment_MembersInjector(androidSystemInfoProvider);
  }

  /**
   * Accepts a javax.inject.Provider and adapts it, so both provider types lead to the same injector.
   */
  public static MembersInjector<StoreSearchFragment> create(
      javax.inject.Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new StoreSearchFragment_MembersInjector(Providers.asDaggerProvider(androidSystemInfoProvider));
  }

  @Override
  public void injectMembers(StoreSearchFragment instance) {
    // Asks the provider on every call, so whether fragments share an AndroidSystemInfo depends on
    // that provider.
    injectAndroidSystemInfo(instance, androidSystemInfoProvider.get());
  }

  public static void injectAndroidSystemInfo(StoreSearchFragment instance,
      AndroidSystemInfo androidSystemInfo) {
    // Writes the field directly with no null check. The field must therefore stay visible to this
    // package and not become private.
    instance.androidSystemInfo = androidSystemInfo;
  }
}
