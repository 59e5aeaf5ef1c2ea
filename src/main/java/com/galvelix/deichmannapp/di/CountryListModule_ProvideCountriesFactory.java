package com.galvelix.deichmannapp.di;

import Hc.ProviderSource;

import Vb.Factory;
import Vb.Provider2;

import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import la.Preconditions;

import o2.DelegatingProvider;

/**
 * Supplies the country metadata list that the SDK produces through the module method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountryListModule_ProvideCountriesFactory implements Factory<List<DSClientMetadata>> {
  private final Provider2<GalvelixSDK> galvelixSDKProvider;

  public CountryListModule_ProvideCountriesFactory(Provider2<GalvelixSDK> galvelixSDKProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
  }

  @Override
  public List<DSClientMetadata> get() {
    // The list is rebuilt on every get() because nothing is stored in this factory, so callers may
    // end up with separate lists.
    return provideCountries(galvelixSDKProvider.get());
  }

  public static CountryListModule_ProvideCountriesFactory create(
      Provider2<GalvelixSDK> galvelixSDKProvider) {
    return new CountryListModule_ProvideCountriesFactory(galvelixSDKProvider);
  }

  public static CountryListModule_ProvideCountriesFactory create(
      ProviderSource<GalvelixSDK> galvelixSDKProvider) {
    return new CountryListModule_ProvideCountriesFactory(DelegatingProvider.asProvider(galvelixSDKProvider));
  }

  public static List<DSClientMetadata> provideCountries(GalvelixSDK galvelixSDK) {
    List<DSClientMetadata> countries = CountryListModule.INSTANCE.provideCountries(galvelixSDK);
    // The list itself must not be null. An empty list passes this check.
    Preconditions.checkNotNullFromProvides(countries);
    return countries;
  }
}
