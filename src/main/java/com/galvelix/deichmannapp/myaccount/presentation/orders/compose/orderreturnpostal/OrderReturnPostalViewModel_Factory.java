/*
 * Builds OrderReturnPostalViewModel instances for the injection graph from a single provider of
 * GenerateReturnLabelOrCode. The factory keeps the provider, and each get() asks it for a
 * dependency and constructs a new view model through newInstance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import com.galvelix.deichmannapp.user.domain.GenerateReturnLabelOrCode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

public final class OrderReturnPostalViewModel_Factory implements Factory<OrderReturnPostalViewModel> {
  private final Provider<GenerateReturnLabelOrCode> generateReturnLabelOrCodeProvider;

  public OrderReturnPostalViewModel_Factory(
      Provider<GenerateReturnLabelOrCode> generateReturnLabelOrCodeProvider) {
    this.generateReturnLabelOrCodeProvider = generateReturnLabelOrCodeProvider;
  }

  @Override
  public OrderReturnPostalViewModel get() {
    return newInstance(generateReturnLabelOrCodeProvider.get());
  }

  /**
   * Overload for a javax.inject provider: it wraps the provider with Providers.asDaggerProvider,
   * so both create overloads end in the same constructor.
   */
  public static OrderReturnPostalViewModel_Factory create(
      javax.inject.Provider<GenerateReturnLabelOrCode> generateReturnLabelOrCodeProvider) {
    return new OrderReturnPostalViewModel_Factory(Providers.asDaggerProvider(generateReturnLabelOrCodeProvider));
  }

  public static OrderReturnPostalViewModel_Factory create(
      Provider<GenerateReturnLabelOrCode> generateReturnLabelOrCodeProvider) {
    return new OrderReturnPostalViewModel_Factory(generateReturnLabelOrCodeProvider);
  }

  /**
   * Static, so the view model can be constructed directly from an explicit dependency without
   * going through any provider.
   */
  public static OrderReturnPostalViewModel newInstance(
      GenerateReturnLabelOrCode generateReturnLabelOrCode) {
    return new OrderReturnPostalViewModel(generateReturnLabelOrCode);
  }
}
