/*
 * Supplies a Country on demand by taking a Context from the wrapped provider and handing it to the
 * EstimatedCountryModule singleton. Nothing is cached here, so each get() asks the module again.
 */
package com.galvelix.deichmannapp.di;

import android.content.Context;

import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.Country;

import javax.inject.Provider;

public final class EstimatedCountryModule_ProvideEstimatedCountryFactory implements Provider {
  private final Provider contextProvider;

  public EstimatedCountryModule_ProvideEstimatedCountryFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Country get() {
    return provideEstimatedCountry((Context) contextProvider.get());
  }

  public static EstimatedCountryModule_ProvideEstimatedCountryFactory create(
      Provider contextProvider) {
    return new EstimatedCountryModule_ProvideEstimatedCountryFactory(contextProvider);
  }

  /**
   * Static so a caller that already holds a Context can skip the provider; the module's result is
   * returned with no null check.
   */
  public static Country provideEstimatedCountry(Context context) {
    return EstimatedCountryModule.INSTANCE.provideEstimatedCountry(context);
  }
}
