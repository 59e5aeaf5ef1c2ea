/*
 * Stores AddToCartSuccessViewModel's fully qualified name as text. It must stay equal to the
 * class's real package and name.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class AddToCartSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddToCartSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel";
}
