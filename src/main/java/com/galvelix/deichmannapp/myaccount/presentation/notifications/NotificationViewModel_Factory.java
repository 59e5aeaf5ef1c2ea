/*
 * Creates NotificationViewModel instances for Dagger from three stored providers: the push-state
 * updater, the application coroutine scope and Android system info. Every get() call takes one
 * value from each provider and passes them to newInstance in that order. The create overloads
 * either wrap javax providers or take Dagger providers as they are.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.onboarding.domain.UpdatePushStateOnNotificationPermissionChange;
import dagger.internal.Providers;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns each one by name.
     */
    private final dagger.internal.Provider<CoroutineScope> applicationCoroutineScopeProvider;
    private final dagger.internal.Provider<AndroidSystemInfo> androidSystemInfoProvider;
    private final dagger.internal.Provider<UpdatePushStateOnNotificationPermissionChange> updatePushStateProvider;

    /**
     * Wraps each javax provider separately. It keeps the order updatePushState, scope, system info
     * that the constructor expects.
     */
    public static NotificationViewModel_Factory create(Provider<UpdatePushStateOnNotificationPermissionChange> updatePushState, Provider<CoroutineScope> applicationCoroutineScope, Provider<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationViewModel_Factory(Providers.asDaggerProvider(updatePushState), Providers.asDaggerProvider(applicationCoroutineScope), Providers.asDaggerProvider(androidSystemInfo));
    }

    public static NotificationViewModel_Factory create(dagger.internal.Provider<UpdatePushStateOnNotificationPermissionChange> updatePushState, dagger.internal.Provider<CoroutineScope> applicationCoroutineScope, dagger.internal.Provider<AndroidSystemInfo> androidSystemInfo) {
        return new NotificationViewModel_Factory(updatePushState, applicationCoroutineScope, androidSystemInfo);
    }

    /**
     * Argument order must match the NotificationViewModel constructor: updater, then scope, then
     * system info.
     */
    public static NotificationViewModel newInstance(UpdatePushStateOnNotificationPermissionChange updatePushState, CoroutineScope applicationCoroutineScope, AndroidSystemInfo androidSystemInfo) {
        return new NotificationViewModel(updatePushState, applicationCoroutineScope, androidSystemInfo);
    }

    /**
     * Stores the three providers without calling them; values are requested only in get().
     */
    public NotificationViewModel_Factory(dagger.internal.Provider<UpdatePushStateOnNotificationPermissionChange> updatePushState, dagger.internal.Provider<CoroutineScope> applicationCoroutineScope, dagger.internal.Provider<AndroidSystemInfo> androidSystemInfo) {
        this.updatePushStateProvider = updatePushState;
        this.applicationCoroutineScopeProvider = applicationCoroutineScope;
        this.androidSystemInfoProvider = androidSystemInfo;
    }

    @Override
    public NotificationViewModel get() {
        // Builds a new view model on each call, asking every provider again for its dependency.
        return newInstance(this.updatePushStateProvider.get(), this.applicationCoroutineScopeProvider.get(), this.androidSystemInfoProvider.get());
    }
}
