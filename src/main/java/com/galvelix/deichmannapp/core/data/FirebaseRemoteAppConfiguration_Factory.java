package com.galvelix.deichmannapp.core.data;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.utils.AssetsFolder;
import delegation.DelegatingProvider;
import remoteconfig.RemoteConfigSource;

/**
 * Every get() builds a new FirebaseRemoteAppConfiguration from the three resolved dependencies; no
 * caching happens here.
 */
public final class FirebaseRemoteAppConfiguration_Factory implements Factory<FirebaseRemoteAppConfiguration> {
  private final Provider2<AssetsFolder> htmlFallbackAssetsFolderProvider;

  private final Provider2<RemoteConfigSource> firebaseRemoteConfigProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  public FirebaseRemoteAppConfiguration_Factory(
      Provider2<AssetsFolder> htmlFallbackAssetsFolderProvider,
      Provider2<RemoteConfigSource> firebaseRemoteConfigProvider,
      Provider2<AppPreferences> appPreferencesProvider) {
    this.htmlFallbackAssetsFolderProvider = htmlFallbackAssetsFolderProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FirebaseRemoteAppConfiguration get() {
    // Order must match the constructor: HTML fallback assets folder, remote config source, then
    // preferences.
    return newInstance(htmlFallbackAssetsFolderProvider.get(), firebaseRemoteConfigProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Wraps each ProviderSource so both overloads store Provider2 fields and behave the same.
   */
  public static FirebaseRemoteAppConfiguration_Factory create(
      ProviderSource<AssetsFolder> htmlFallbackAssetsFolderProvider,
      ProviderSource<RemoteConfigSource> firebaseRemoteConfigProvider,
      ProviderSource<AppPreferences> appPreferencesProvider) {
    return new FirebaseRemoteAppConfiguration_Factory(DelegatingProvider.wrap(htmlFallbackAssetsFolderProvider), DelegatingProvider.wrap(firebaseRemoteConfigProvider), DelegatingProvider.wrap(appPreferencesProvider));
  }

  public static FirebaseRemoteAppConfiguration_Factory create(
      Provider2<AssetsFolder> htmlFallbackAssetsFolderProvider,
      Provider2<RemoteConfigSource> firebaseRemoteConfigProvider,
      Provider2<AppPreferences> appPreferencesProvider) {
    return new FirebaseRemoteAppConfiguration_Factory(htmlFallbackAssetsFolderProvider, firebaseRemoteConfigProvider, appPreferencesProvider);
  }

  /**
   * Builds directly from resolved values, for callers that already hold the dependencies.
   */
  public static FirebaseRemoteAppConfiguration newInstance(AssetsFolder htmlFallbackAssetsFolder,
      RemoteConfigSource firebaseRemoteConfig, AppPreferences appPreferences) {
    return new FirebaseRemoteAppConfiguration(htmlFallbackAssetsFolder, firebaseRemoteConfig, appPreferences);
  }
}
