/*
 * Builds CartWarningViewModel objects for Dagger from two cart use cases: one observes the cart
 * threshold warning and one closes it. Both providers are stored at construction. get() pulls one
 * value from each and passes them to newInstance in a fixed order. The static create overloads
 * accept javax.inject or Dagger providers, and both end in the same constructor.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.cart.domain.CloseCartThresholdWarning;
import com.galvelix.deichmannapp.cart.domain.ObserveCartThresholdWarning;

public final class CartWarningViewModel_Factory implements Factory<CartWarningViewModel> {
  /**
   * Queried again on every get(), so this factory does not cache or share the observer.
   */
  private final Provider<ObserveCartThresholdWarning> observeCartThresholdWarningProvider;

  private final Provider<CloseCartThresholdWarning> closeCartThresholdWarningProvider;

  public CartWarningViewModel_Factory(
      Provider<ObserveCartThresholdWarning> observeCartThresholdWarningProvider,
      Provider<CloseCartThresholdWarning> closeCartThresholdWarningProvider) {
    this.observeCartThresholdWarningProvider = observeCartThresholdWarningProvider;
    this.closeCartThresholdWarningProvider = closeCartThresholdWarningProvider;
  }

  /**
   * Each call builds a new CartWarningViewModel. If both providers return shared instances, two
   * view models made this way hold the same observe and close use cases.
   */
  @Override
  public CartWarningViewModel get() {
    return newInstance(observeCartThresholdWarningProvider.get(), closeCartThresholdWarningProvider.get());
  }

  /**
   * Adapts both javax.inject.Provider arguments to Provider so every path goes through the single
   * constructor.
   */
  public static CartWarningViewModel_Factory create(
      javax.inject.Provider<ObserveCartThresholdWarning> observeCartThresholdWarningProvider,
      javax.inject.Provider<CloseCartThresholdWarning> closeCartThresholdWarningProvider) {
    return new CartWarningViewModel_Factory(Providers.asDaggerProvider(observeCartThresholdWarningProvider),
        Providers.asDaggerProvider(closeCartThresholdWarningProvider));
  }

  /**
   * Uses the Dagger providers as given, with no wrapping.
   */
  public static CartWarningViewModel_Factory create(
      Provider<ObserveCartThresholdWarning> observeCartThresholdWarningProvider,
      Provider<CloseCartThresholdWarning> closeCartThresholdWarningProvider) {
    return new CartWarningViewModel_Factory(observeCartThresholdWarningProvider, closeCartThresholdWarningProvider);
  }

  /**
   * The argument order, observe before close, must match the CartWarningViewModel constructor.
   * Swapping the types would not compile.
   */
  public static CartWarningViewModel newInstance(
      ObserveCartThresholdWarning observeCartThresholdWarning,
      CloseCartThresholdWarning closeCartThresholdWarning) {
    return new CartWarningViewModel(observeCartThresholdWarning, closeCartThresholdWarning);
  }
}
