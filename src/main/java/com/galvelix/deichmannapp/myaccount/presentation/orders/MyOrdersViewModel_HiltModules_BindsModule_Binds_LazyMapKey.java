/*
 * Holds the view model's qualified class name as a string key, plus a field of that type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

public final class MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static MyOrdersViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersViewModel";
}
