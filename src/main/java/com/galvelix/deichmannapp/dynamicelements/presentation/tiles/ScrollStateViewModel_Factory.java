/*
 * Supplies ScrollStateViewModel instances for the dependency graph. Each get call asks the held
 * provider for a SavedStateHandle and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles;


import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Providers;

public final class ScrollStateViewModel_Factory implements Factory<ScrollStateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScrollStateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScrollStateViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Accepts the plain javax.inject provider type and wraps it with Providers.asDaggerProvider, so
   * both create overloads store the same field type.
   */
  public static ScrollStateViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScrollStateViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static ScrollStateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScrollStateViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model without any provider when a handle is already at hand.
   */
  public static ScrollStateViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ScrollStateViewModel(savedStateHandle);
  }
}
