/*
 * Dagger factory for BarcodeInputViewModel that takes a SavedStateHandle from a provider on every
 * get(). Both create overloads lead to the same constructor.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class BarcodeInputViewModel_Factory implements Factory {
  /**
   * Untyped Provider; the result is cast to SavedStateHandle only inside get(), so a wrong type
   * shows up there as ClassCastException.
   */
  private final Provider savedStateHandleProvider;

  public BarcodeInputViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BarcodeInputViewModel get() {
    // Builds a new view model on each call, with whatever handle the provider returns at that
    // moment.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static BarcodeInputViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider) {
    // Converts a javax.inject.Provider into Dagger's Provider before storing it.
    return new BarcodeInputViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static BarcodeInputViewModel_Factory create(
      Provider savedStateHandleProvider) {
    return new BarcodeInputViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static construction step, shared by get() and by callers that already hold a handle.
   */
  public static BarcodeInputViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BarcodeInputViewModel(savedStateHandle);
  }
}
