/*
 * Creates FirebaseRemoteAppConfiguration from three providers: an assets folder for HTML fallback,
 * a FirebaseRemoteConfig instance and app preferences. Each get() resolves all three and builds a
 * new object through newInstance, in constructor order. Here the short name Provider means
 * javax.inject.Provider because of the import, so the Dagger provider type is written fully
 * qualified throughout.
 */
package com.galvelix.deichmannapp.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.utils.AssetsFolder;
import dagger.internal.Providers;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseRemoteAppConfiguration_Factory implements Factory<FirebaseRemoteAppConfiguration> {
  /**
   * The fields hold Dagger providers; javax providers passed to create are converted before they
   * reach these fields.
   */
  private final dagger.internal.Provider<AssetsFolder> htmlFallbackAssetsFolderProvider;

  private final dagger.internal.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

  public FirebaseRemoteAppConfiguration_Factory(
      dagger.internal.Provider<AssetsFolder> htmlFallbackAssetsFolderProvider,
      dagger.internal.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
    this.htmlFallbackAssetsFolderProvider = htmlFallbackAssetsFolderProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FirebaseRemoteAppConfiguration get() {
    // Arguments are resolved in constructor order: assets folder, then remote config, then
    // preferences. If one provider throws, creation stops before the later ones are asked.
    return newInstance(htmlFallbackAssetsFolderProvider.get(), firebaseRemoteConfigProvider.get(), appPreferencesProvider.get());
  }

  public static FirebaseRemoteAppConfiguration_Factory create(
      Provider<AssetsFolder> htmlFallbackAssetsFolderProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // This overload takes javax.inject providers, the imported Provider type, and adapts each one
    // with Providers.asDaggerProvider.
    return new FirebaseRemoteAppConfiguration_Factory(Providers.asDaggerProvider(htmlFallbackAssetsFolderProvider), Providers.asDaggerProvider(firebaseRemoteConfigProvider), Providers.asDaggerProvider(appPreferencesProvider));
  }

  public static FirebaseRemoteAppConfiguration_Factory create(
      dagger.internal.Provider<AssetsFolder> htmlFallbackAssetsFolderProvider,
      dagger.internal.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
    return new FirebaseRemoteAppConfiguration_Factory(htmlFallbackAssetsFolderProvider, firebaseRemoteConfigProvider, appPreferencesProvider);
  }

  public static FirebaseRemoteAppConfiguration newInstance(AssetsFolder htmlFallbackAssetsFolder,
      FirebaseRemoteConfig firebaseRemoteConfig, AppPreferences appPreferences) {
    return new FirebaseRemoteAppConfiguration(htmlFallbackAssetsFolder, firebaseRemoteConfig, appPreferences);
  }
}
