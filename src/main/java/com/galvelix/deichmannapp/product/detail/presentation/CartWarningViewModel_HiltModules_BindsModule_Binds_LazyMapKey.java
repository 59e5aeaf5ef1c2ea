/*
 * Holds CartWarningViewModel's fully qualified name as a string. The string must change whenever
 * that class is renamed or moved.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class CartWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CartWarningViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel";
}
