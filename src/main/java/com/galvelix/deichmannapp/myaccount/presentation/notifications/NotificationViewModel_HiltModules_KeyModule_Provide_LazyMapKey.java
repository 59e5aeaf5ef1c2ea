/*
 * Stores the NotificationViewModel class name as a string key for KeyModule's provide entry;
 * keepFieldType keeps the type referenced.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel";
    static NotificationViewModel keepFieldType;
}
