package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new RegisterUser and resolves its four dependencies again.
 */
@SuppressWarnings("unchecked")
public final class RegisterUser_Factory implements Factory<RegisterUser> {
    private final Provider2<UserConnector> userConnectorProvider;

    private final Provider2<MergeCart> mergeCartProvider;

    private final Provider2<Tracking> trackingProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    public RegisterUser_Factory(Provider2<UserConnector> userConnectorProvider,
            Provider2<MergeCart> mergeCartProvider,
            Provider2<Tracking> trackingProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.mergeCartProvider = mergeCartProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public RegisterUser get() {
        // The providers are queried in argument order, so an exception from one keeps the ones
        // after it from being asked.
        return newInstance(userConnectorProvider.get(), mergeCartProvider.get(), trackingProvider.get(), crashTrackingProvider.get());
    }

    /**
     * Wraps each ProviderSource with DelegatingProvider so the factory only ever holds Provider2
     * instances.
     */
    public static RegisterUser_Factory create(
            ProviderSource<UserConnector> userConnectorProvider,
            ProviderSource<MergeCart> mergeCartProvider,
            ProviderSource<Tracking> trackingProvider,
            ProviderSource<CrashTracking> crashTrackingProvider) {
        return new RegisterUser_Factory(DelegatingProvider.of(userConnectorProvider), DelegatingProvider.of(mergeCartProvider), DelegatingProvider.of(trackingProvider), DelegatingProvider.of(crashTrackingProvider));
    }

    public static RegisterUser_Factory create(Provider2<UserConnector> userConnectorProvider,
            Provider2<MergeCart> mergeCartProvider,
            Provider2<Tracking> trackingProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        return new RegisterUser_Factory(userConnectorProvider, mergeCartProvider, trackingProvider, crashTrackingProvider);
    }

    /**
     * The argument order must match the RegisterUser constructor, because the values are passed by
     * position.
     */
    public static RegisterUser newInstance(UserConnector userConnector, MergeCart mergeCart,
            Tracking tracking, CrashTracking crashTracking) {
        return new RegisterUser(userConnector, mergeCart, tracking, crashTracking);
    }
}
