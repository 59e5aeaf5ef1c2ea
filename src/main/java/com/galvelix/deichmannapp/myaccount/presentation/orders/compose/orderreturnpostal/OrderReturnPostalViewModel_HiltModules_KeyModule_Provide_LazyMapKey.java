/*
 * Holds the same class-name string key as the binds key class, with a static field of the view
 * model type that keeps that type referenced.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

public final class OrderReturnPostalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderReturnPostalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel";
}
