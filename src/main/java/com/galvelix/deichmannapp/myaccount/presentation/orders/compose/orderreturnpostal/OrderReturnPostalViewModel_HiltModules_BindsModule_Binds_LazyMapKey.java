/*
 * Holds the view model's fully qualified class name as a string key, plus a static field that
 * keeps the view model type referenced.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

public final class OrderReturnPostalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderReturnPostalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel";
}
