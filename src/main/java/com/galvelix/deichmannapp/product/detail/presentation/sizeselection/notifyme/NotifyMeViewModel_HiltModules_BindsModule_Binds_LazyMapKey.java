/*
 * Stores NotifyMeViewModel's qualified class name as the binds module's lazy map key, while
 * keepFieldType references the class by type.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

public final class NotifyMeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel";
    static NotifyMeViewModel keepFieldType;
}
