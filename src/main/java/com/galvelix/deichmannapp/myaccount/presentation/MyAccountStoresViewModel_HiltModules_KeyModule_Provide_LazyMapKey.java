/*
 * Holds MyAccountStoresViewModel's qualified class name as a string key; the static field only
 * references the class's type.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

public final class MyAccountStoresViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel";

    static MyAccountStoresViewModel keepFieldType;
}
