/*
 * Records DiscountCenterViewModel's class name as a lazy map key, and keepFieldType ties the
 * string to that class.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

public final class DiscountCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel";
    static DiscountCenterViewModel keepFieldType;
}
