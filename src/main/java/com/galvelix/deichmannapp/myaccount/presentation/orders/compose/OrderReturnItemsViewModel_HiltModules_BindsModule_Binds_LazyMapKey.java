/*
 * Holds the fully qualified class name of OrderReturnItemsViewModel as a string key, with a static
 * field that keeps that type referenced.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

public final class OrderReturnItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel";

    static OrderReturnItemsViewModel keepFieldType;
}
