/*
 * Stores LoyaltyCardViewModel's qualified class name as a key string, beside a field typed to that
 * class.
 */
package com.galvelix.deichmannapp.loyaltycard;

public final class LoyaltyCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoyaltyCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel";
}
