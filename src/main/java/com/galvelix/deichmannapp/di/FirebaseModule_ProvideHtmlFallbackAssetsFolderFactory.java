/*
 * Builds the AssetsFolder used for HTML fallback content by passing the Context obtained from its
 * provider to FirebaseModule.INSTANCE.provideHtmlFallbackAssetsFolder. The static method makes the
 * same call for callers that already have a Context.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.core.utils.AssetsFolder;

import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory implements Factory<AssetsFolder> {
  private final dagger.internal.Provider<Context> contextProvider;

  public FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsFolder get() {
    // The Context is fetched on every get(), so the folder is built from whatever the provider
    // returns at that moment.
    return provideHtmlFallbackAssetsFolder(contextProvider.get());
  }

  public static FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory create(
      dagger.internal.Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory(contextProvider);
  }

  public static FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory create(
      Provider<Context> contextProvider) {
    // Wraps a plain javax.inject.Provider so it can be stored in the dagger.internal.Provider
    // field.
    return new FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AssetsFolder provideHtmlFallbackAssetsFolder(Context context) {
    AssetsFolder assetsFolder = FirebaseModule.INSTANCE.provideHtmlFallbackAssetsFolder(context);
    // A null folder from the module raises NullPointerException instead of being returned.
    Preconditions.checkNotNull(assetsFolder);
    return assetsFolder;
  }
}
