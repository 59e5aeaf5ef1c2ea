/*
 * Fills the galvelixNumberFormatter field of FilterOverviewFragment for Dagger. injectMembers
 * pulls one formatter from the held provider and passes it to the static
 * injectGalvelixNumberFormatter, which does the plain field write. The two create overloads differ
 * only in the provider type they accept.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;
import dagger.internal.Providers;

public final class FilterOverviewFragment_MembersInjector implements MembersInjector<FilterOverviewFragment> {
  private final Provider<GalvelixNumberFormatter> galvelixNumberFormatterProvider;

  public FilterOverviewFragment_MembersInjector(
      Provider<GalvelixNumberFormatter> galvelixNumberFormatterProvider) {
    this.galvelixNumberFormatterProvider = galvelixNumberFormatterProvider;
  }

  public static MembersInjector<FilterOverviewFragment> create(
      Provider<GalvelixNumberFormatter> galvelixNumberFormatterProvider) {
    return new FilterOverviewFragment_MembersInjector(galvelixNumberFormatterProvider);
  }

  /**
   * Accepts a javax.inject.Provider and adapts it, giving the same injector as the Provider overload.
   */
  public static MembersInjector<FilterOverviewFragment> create(
      javax.inject.Provider<GalvelixNumberFormatter> galvelixNumberFormatterProvider) {
    return new FilterOverviewFragment_MembersInjector(Providers.asDaggerProvider(galvelixNumberFormatterProvider));
  }

  @Override
  public void injectMembers(FilterOverviewFragment instance) {
    // Queries the provider on every injection rather than once at construction, so each fragment
    // receives whatever the provider yields at that moment.
    injectGalvelixNumberFormatter(instance, galvelixNumberFormatterProvider.get());
  }

  public static void injectGalvelixNumberFormatter(FilterOverviewFragment instance,
      GalvelixNumberFormatter galvelixNumberFormatter) {
    // Writes the field directly, so the field must stay non-private on FilterOverviewFragment for
    // this same-package assignment to compile.
    instance.galvelixNumberFormatter = galvelixNumberFormatter;
  }
}
