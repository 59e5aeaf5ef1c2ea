/*
 * Dagger factory that builds a BarcodeAnalyzer around an ML Kit BarcodeScanner taken from a
 * provider. Each get() asks the provider again and constructs a new analyzer.
 */
package com.galvelix.deichmannapp.scanner.domain;

import dagger.internal.Providers;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeAnalyzer_Factory implements Factory {
  private final Provider barcodeScannerProvider;

  public BarcodeAnalyzer_Factory(Provider barcodeScannerProvider) {
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  @Override
  public BarcodeAnalyzer get() {
    // The cast works only if the provider really yields a BarcodeScanner; otherwise this throws
    // ClassCastException here.
    return newInstance((BarcodeScanner) barcodeScannerProvider.get());
  }

  public static BarcodeAnalyzer_Factory create(javax.inject.Provider barcodeScannerProvider) {
    // Wraps a javax.inject.Provider so that both create overloads keep the same field type.
    return new BarcodeAnalyzer_Factory(Providers.asDaggerProvider(barcodeScannerProvider));
  }

  public static BarcodeAnalyzer_Factory create(Provider barcodeScannerProvider) {
    return new BarcodeAnalyzer_Factory(barcodeScannerProvider);
  }

  /**
   * Direct construction path used by get(), and by any caller that already holds a scanner.
   */
  public static BarcodeAnalyzer newInstance(BarcodeScanner barcodeScanner) {
    return new BarcodeAnalyzer(barcodeScanner);
  }
}
