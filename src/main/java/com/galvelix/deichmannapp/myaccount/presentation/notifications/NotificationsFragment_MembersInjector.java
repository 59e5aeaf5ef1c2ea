package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import injectors.MembersInjector;
import dependencies.Provider2;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import injection.ProviderSource;
import providers.DelegatingProvider;

/**
 * Sets NotificationsFragment.androidSystemInfo from a provider; it resolves a new value on each
 * injectMembers call.
 */
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
    private final Provider2<AndroidSystemInfo> androidSystemInfoProvider;

    public static MembersInjector<NotificationsFragment> create(Provider2<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationsFragment_MembersInjector(androidSystemInfo);
    }

    /**
     * Wraps a ProviderSource so that both create overloads store a Provider2.
     */
    public static MembersInjector<NotificationsFragment> create(ProviderSource<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationsFragment_MembersInjector(DelegatingProvider.of(androidSystemInfo));
    }

    public static void injectAndroidSystemInfo(NotificationsFragment instance, AndroidSystemInfo androidSystemInfo) {
        // Writes directly to the field, so androidSystemInfo must stay accessible from this
        // package.
        instance.androidSystemInfo = androidSystemInfo;
    }

    public NotificationsFragment_MembersInjector(Provider2<AndroidSystemInfo> androidSystemInfo) {
        this.androidSystemInfoProvider = androidSystemInfo;
    }

    @Override
    public void injectMembers(NotificationsFragment instance) {
        injectAndroidSystemInfo(instance, this.androidSystemInfoProvider.get());
    }
}
