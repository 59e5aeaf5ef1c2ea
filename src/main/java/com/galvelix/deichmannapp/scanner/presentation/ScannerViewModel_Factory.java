/*
 * Builds ScannerViewModel instances for Dagger from four providers: saved state handle, app
 * preferences, QR code scanner and router. The providers are stored at construction and queried
 * again on each get call, so every get yields a new view model built from whatever each provider
 * returns at that moment. The static create overloads accept either Dagger or javax.inject
 * providers, and newInstance builds one directly from ready dependencies.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.internal.Providers;

import dagger.internal.Factory;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.detail.domain.QrCodeScanner;

public final class ScannerViewModel_Factory implements Factory {
  /**
   * The providers are untyped, so get casts each result; a provider that returns the wrong type
   * fails there with ClassCastException.
   */
  private final Provider savedStateHandleProvider;

  private final Provider appPreferencesProvider;

  private final Provider qrCodeScannerProvider;

  private final Provider routerProvider;

  public ScannerViewModel_Factory(Provider savedStateHandleProvider,
      Provider appPreferencesProvider,
      Provider qrCodeScannerProvider, Provider routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.qrCodeScannerProvider = qrCodeScannerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScannerViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AppPreferences) appPreferencesProvider.get(), (QrCodeScanner) qrCodeScannerProvider.get(), (Router) routerProvider.get());
  }

  public static ScannerViewModel_Factory create(Provider savedStateHandleProvider,
      Provider appPreferencesProvider,
      Provider qrCodeScannerProvider, Provider routerProvider) {
    return new ScannerViewModel_Factory(savedStateHandleProvider, appPreferencesProvider, qrCodeScannerProvider, routerProvider);
  }

  public static ScannerViewModel_Factory create(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider appPreferencesProvider,
      javax.inject.Provider qrCodeScannerProvider, javax.inject.Provider routerProvider) {
    // javax.inject providers are adapted to Dagger's Provider type before construction, so both
    // create overloads yield the same kind of factory.
    return new ScannerViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(qrCodeScannerProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static ScannerViewModel newInstance(SavedStateHandle savedStateHandle,
      AppPreferences appPreferences, QrCodeScanner qrCodeScanner, Router router) {
    return new ScannerViewModel(savedStateHandle, appPreferences, qrCodeScanner, router);
  }
}
