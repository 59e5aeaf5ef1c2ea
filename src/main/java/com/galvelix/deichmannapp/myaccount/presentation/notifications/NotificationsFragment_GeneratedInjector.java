/*
 * Lets Hilt_NotificationsFragment inject a NotificationsFragment through its component, cast to
 * this type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
