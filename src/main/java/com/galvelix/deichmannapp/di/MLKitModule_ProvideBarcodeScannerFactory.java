package com.galvelix.deichmannapp.di;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;

import checks.Preconditions;

/**
 * Builds the BarcodeScanner from options fetched through optionsProvider on each get(); the
 * options come from the sibling options factory only if the graph wires it that way.
 */
public final class MLKitModule_ProvideBarcodeScannerFactory implements Factory<BarcodeScanner> {
  private final Provider2<BarcodeScannerOptions> optionsProvider;

  public MLKitModule_ProvideBarcodeScannerFactory(Provider2<BarcodeScannerOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public BarcodeScanner get() {
    return provideBarcodeScanner(optionsProvider.get());
  }

  public static MLKitModule_ProvideBarcodeScannerFactory create(
      ProviderSource<BarcodeScannerOptions> optionsProvider) {
    return new MLKitModule_ProvideBarcodeScannerFactory(providers.DelegatingProvider.of(optionsProvider));
  }

  public static MLKitModule_ProvideBarcodeScannerFactory create(
      Provider2<BarcodeScannerOptions> optionsProvider) {
    return new MLKitModule_ProvideBarcodeScannerFactory(optionsProvider);
  }

  /**
   * A null scanner from MLKitModule is rejected rather than passed on.
   */
  public static BarcodeScanner provideBarcodeScanner(BarcodeScannerOptions options) {
    BarcodeScanner scanner = MLKitModule.INSTANCE.provideBarcodeScanner(options);
    Preconditions.checkNotNull(scanner);
    return scanner;
  }
}
