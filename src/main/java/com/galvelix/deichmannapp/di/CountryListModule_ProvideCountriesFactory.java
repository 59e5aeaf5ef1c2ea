/*
 * Provides the list of DSClientMetadata by handing a GalvelixSDK, fetched from its provider on
 * each get(), to CountryListModule's shared INSTANCE. The list is not stored here, so each get()
 * asks the module again.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountryListModule_ProvideCountriesFactory implements Factory<List<DSClientMetadata>> {
  private final dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider;

  public CountryListModule_ProvideCountriesFactory(dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
  }

  @Override
  public List<DSClientMetadata> get() {
    return provideCountries(galvelixSDKProvider.get());
  }

  public static CountryListModule_ProvideCountriesFactory create(
      dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider) {
    return new CountryListModule_ProvideCountriesFactory(galvelixSDKProvider);
  }

  public static CountryListModule_ProvideCountriesFactory create(
      Provider<GalvelixSDK> galvelixSDKProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type.
    return new CountryListModule_ProvideCountriesFactory(Providers.asDaggerProvider(galvelixSDKProvider));
  }

  public static List<DSClientMetadata> provideCountries(GalvelixSDK galvelixSDK) {
    List<DSClientMetadata> countries = CountryListModule.INSTANCE.provideCountries(galvelixSDK);
    // Only a null list is rejected, with a NullPointerException; an empty list is returned
    // unchanged.
    Preconditions.checkNotNullFromProvides(countries);
    return countries;
  }
}
