package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import injection.ProviderSource;
import coroutines.CoroutineScope;

import dependencies.Factory;
import dependencies.Provider2;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.onboarding.domain.UpdatePushStateOnNotificationPermissionChange;
import providers.DelegatingProvider;

/**
 * Builds a new NotificationViewModel on each get(), with fresh values from all three providers.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    private final Provider2<CoroutineScope> applicationCoroutineScopeProvider;
    private final Provider2<AndroidSystemInfo> androidSystemInfoProvider;
    private final Provider2<UpdatePushStateOnNotificationPermissionChange> updatePushStateProvider;

    /**
     * The parameter order is push state, coroutine scope, system info, and it must match the
     * NotificationViewModel constructor; the fields are declared in a different order.
     */
    public static NotificationViewModel_Factory create(ProviderSource<UpdatePushStateOnNotificationPermissionChange> updatePushState, ProviderSource<CoroutineScope> applicationCoroutineScope, ProviderSource<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationViewModel_Factory(DelegatingProvider.of(updatePushState), DelegatingProvider.of(applicationCoroutineScope), DelegatingProvider.of(androidSystemInfo));
    }

    public static NotificationViewModel_Factory create(Provider2<UpdatePushStateOnNotificationPermissionChange> updatePushState, Provider2<CoroutineScope> applicationCoroutineScope, Provider2<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationViewModel_Factory(updatePushState, applicationCoroutineScope, androidSystemInfo);
    }

    /**
     * The arguments are passed through in constructor order; swapping the two injected types would
     * not compile, but reordering them needs matching changes here.
     */
    public static NotificationViewModel newInstance(UpdatePushStateOnNotificationPermissionChange updatePushState, CoroutineScope applicationCoroutineScope, AndroidSystemInfo androidSystemInfo) {
        return new NotificationViewModel(updatePushState, applicationCoroutineScope, androidSystemInfo);
    }

    public NotificationViewModel_Factory(Provider2<UpdatePushStateOnNotificationPermissionChange> updatePushState, Provider2<CoroutineScope> applicationCoroutineScope, Provider2<AndroidSystemInfo> androidSystemInfo) {
        this.updatePushStateProvider = updatePushState;
        this.applicationCoroutineScopeProvider = applicationCoroutineScope;
        this.androidSystemInfoProvider = androidSystemInfo;
    }

    @Override
    public NotificationViewModel get() {
        // Resolves each provider in the constructor's order every time this is called.
        return newInstance(this.updatePushStateProvider.get(), this.applicationCoroutineScopeProvider.get(), this.androidSystemInfoProvider.get());
    }
}
