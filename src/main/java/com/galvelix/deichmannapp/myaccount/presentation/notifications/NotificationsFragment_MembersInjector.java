/*
 * Injects AndroidSystemInfo into a NotificationsFragment for Dagger. The value comes from a stored
 * provider each time injectMembers runs. Callers with a value already in hand can use the static
 * injectAndroidSystemInfo instead.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import dagger.internal.Providers;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
    private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

    public static MembersInjector<NotificationsFragment> create(Provider<AndroidSystemInfo> androidSystemInfo) {
        // Takes the Dagger provider as it is, with no wrapping.
        return new NotificationsFragment_MembersInjector(androidSystemInfo);
    }

    /**
     * Wraps a javax.inject.Provider so that both create overloads store a Provider.
     */
    public static MembersInjector<NotificationsFragment> create(javax.inject.Provider<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationsFragment_MembersInjector(Providers.asDaggerProvider(androidSystemInfo));
    }

    /**
     * Writes the field directly, so the fragment's androidSystemInfo field must stay reachable
     * from this package.
     */
    public static void injectAndroidSystemInfo(NotificationsFragment instance, AndroidSystemInfo androidSystemInfo) {
        instance.androidSystemInfo = androidSystemInfo;
    }

    public NotificationsFragment_MembersInjector(Provider<AndroidSystemInfo> androidSystemInfo) {
        this.androidSystemInfoProvider = androidSystemInfo;
    }

    @Override
    public void injectMembers(NotificationsFragment instance) {
        // Asks the provider on every call, so injecting the same fragment twice fetches twice and
        // overwrites the field.
        injectAndroidSystemInfo(instance, this.androidSystemInfoProvider.get());
    }
}
