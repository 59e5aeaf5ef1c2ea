/*
 * Holds the same class-name key for KeyModule's provide entry, and keepFieldType links it to
 * DiscountCenterViewModel.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

public final class DiscountCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel";
    static DiscountCenterViewModel keepFieldType;
}
