/*
 * Keeps CartWarningViewModel's fully qualified name as text. It must match the class's actual
 * package and name.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class CartWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CartWarningViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel";
}
