/*
 * Derives the list of supported Language values from two inputs: a List of DSClientMetadata and
 * AppPreferences. They are passed to
 * SupportedLanguageModule.INSTANCE.provideAppSupportedLanguages. Each get() resolves both
 * providers anew, the metadata first and then the preferences, and calls the static method, which
 * checks the resulting list for null. The metadata provider is the same kind of List of
 * DSClientMetadata binding that the supported-client factory reads.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.library.core.enums.Language;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class SupportedLanguageModule_ProvideAppSupportedLanguagesFactory implements Factory {
  /**
   * The metadata provider is raw and is cast to a raw List, so its element type is only checked
   * when the module reads the elements.
   */
  private final dagger.internal.Provider dsClientMetadataProvider;
  /**
   * Raw provider whose value get() casts to AppPreferences; a binding of any other type throws a
   * ClassCastException.
   */
  private final dagger.internal.Provider appPreferencesProvider;

  public SupportedLanguageModule_ProvideAppSupportedLanguagesFactory(
      dagger.internal.Provider dsClientMetadataProvider, dagger.internal.Provider appPreferencesProvider) {
    this.dsClientMetadataProvider = dsClientMetadataProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static SupportedLanguageModule_ProvideAppSupportedLanguagesFactory create(
      Provider dsClientMetadataSource,
      Provider appPreferencesSource) {
    // The two javax.inject.Providers are adapted separately. Their order must match the
    // constructor's order, metadata then preferences, or the casts in get() will fail.
    return new SupportedLanguageModule_ProvideAppSupportedLanguagesFactory(
        Providers.asDaggerProvider(dsClientMetadataSource),
        Providers.asDaggerProvider(appPreferencesSource));
  }

  public static SupportedLanguageModule_ProvideAppSupportedLanguagesFactory create(
      dagger.internal.Provider dsClientMetadataProvider, dagger.internal.Provider appPreferencesProvider) {
    return new SupportedLanguageModule_ProvideAppSupportedLanguagesFactory(dsClientMetadataProvider, appPreferencesProvider);
  }

  public static List<Language> provideAppSupportedLanguages(List<DSClientMetadata> list,
      AppPreferences appPreferences) {
    List<Language> languages = SupportedLanguageModule.INSTANCE.provideAppSupportedLanguages(list, appPreferences);
    // Only a null language list is rejected, with a NullPointerException; an empty list passes.
    Preconditions.checkNotNull(languages);
    return languages;
  }

  @Override
  public List<Language> get() {
    // The metadata provider is read before the preferences provider. Any side effects of those
    // lookups occur in that order.
    return provideAppSupportedLanguages((List) this.dsClientMetadataProvider.get(),
        (AppPreferences) this.appPreferencesProvider.get());
  }
}
