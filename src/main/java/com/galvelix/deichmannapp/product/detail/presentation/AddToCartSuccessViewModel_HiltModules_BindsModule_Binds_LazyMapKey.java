/*
 * Holds AddToCartSuccessViewModel's fully qualified name as a string. This string must be updated
 * by hand if that class is renamed or moved.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class AddToCartSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddToCartSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel";
}
