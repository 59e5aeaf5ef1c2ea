/*
 * Supplies BarcodeScannerOptions from MLKitModule.INSTANCE. With no dependencies, the factory is
 * stateless and one copy is shared through a nested holder.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Factory;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import dagger.internal.Preconditions;

public final class MLKitModule_ProvideBarcodeScannerOptionsFactory implements Factory<BarcodeScannerOptions> {
  @Override
  public BarcodeScannerOptions get() {
    return provideBarcodeScannerOptions();
  }

  public static MLKitModule_ProvideBarcodeScannerOptionsFactory create() {
    // Returns the single holder-created instance, which is made on first access.
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScannerOptions provideBarcodeScannerOptions() {
    BarcodeScannerOptions options = MLKitModule.INSTANCE.provideBarcodeScannerOptions();
    // Null options from the module raise NullPointerException here.
    Preconditions.checkNotNull(options);
    return options;
  }

  public static final class InstanceHolder {
    static final MLKitModule_ProvideBarcodeScannerOptionsFactory INSTANCE = new MLKitModule_ProvideBarcodeScannerOptionsFactory();

    private InstanceHolder() {}
  }
}
