/*
 * Stores the NotificationViewModel class name as a string key for the binds entry; keepFieldType
 * keeps the type referenced.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel";
    static NotificationViewModel keepFieldType;
}
