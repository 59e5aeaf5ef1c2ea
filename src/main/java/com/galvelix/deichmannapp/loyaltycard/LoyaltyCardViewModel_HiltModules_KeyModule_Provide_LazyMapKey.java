/*
 * Key string for the KeyModule entry, identical to the binds key for LoyaltyCardViewModel.
 */
package com.galvelix.deichmannapp.loyaltycard;

public final class LoyaltyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoyaltyCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel";
}
