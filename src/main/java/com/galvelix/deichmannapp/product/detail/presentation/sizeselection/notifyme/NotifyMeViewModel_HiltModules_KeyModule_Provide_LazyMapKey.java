/*
 * Carries the same class-name key as the binds module, here for KeyModule's provide binding, and
 * keepFieldType references NotifyMeViewModel by type.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

public final class NotifyMeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel";
    static NotifyMeViewModel keepFieldType;
}
