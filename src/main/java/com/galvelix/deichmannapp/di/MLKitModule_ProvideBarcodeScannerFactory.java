/*
 * Builds an ML Kit BarcodeScanner from BarcodeScannerOptions by calling
 * MLKitModule.INSTANCE.provideBarcodeScanner. The options come from an injected provider rather
 * than being built here, and they are fetched again on each get().
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import dagger.internal.Preconditions;

public final class MLKitModule_ProvideBarcodeScannerFactory implements Factory<BarcodeScanner> {
  private final dagger.internal.Provider<BarcodeScannerOptions> optionsProvider;

  public MLKitModule_ProvideBarcodeScannerFactory(dagger.internal.Provider<BarcodeScannerOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public BarcodeScanner get() {
    // The options provider is read first, so a failure to supply options stops the call before any
    // scanner is built.
    return provideBarcodeScanner(optionsProvider.get());
  }

  public static MLKitModule_ProvideBarcodeScannerFactory create(
      Provider<BarcodeScannerOptions> optionsProvider) {
    return new MLKitModule_ProvideBarcodeScannerFactory(dagger.internal.Providers.asDaggerProvider(optionsProvider));
  }

  public static MLKitModule_ProvideBarcodeScannerFactory create(
      dagger.internal.Provider<BarcodeScannerOptions> optionsProvider) {
    return new MLKitModule_ProvideBarcodeScannerFactory(optionsProvider);
  }

  public static BarcodeScanner provideBarcodeScanner(BarcodeScannerOptions options) {
    BarcodeScanner scanner = MLKitModule.INSTANCE.provideBarcodeScanner(options);
    // Throws NullPointerException if the module gives back no scanner.
    Preconditions.checkNotNull(scanner);
    return scanner;
  }
}
