/*
 * Same class-name key and type reference as the binds-side key class, here for the key module's
 * provide entry.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

public final class OrderReturnItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel";

    static OrderReturnItemsViewModel keepFieldType;
}
