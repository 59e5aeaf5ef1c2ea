/*
 * Builds RegisterUser objects from four sources: the user connector, cart merging, tracking and
 * crash tracking. get() resolves each source and passes the values through newInstance to the
 * constructor, creating a new RegisterUser on each call. It uses the same source types as
 * LoginUser_Factory except the wishlist sync one.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class RegisterUser_Factory implements Factory<RegisterUser> {
    /**
     * Sources are kept unresolved; the factory holds no dependency values between get() calls.
     */
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    private final dagger.internal.Provider<MergeCart> mergeCartProvider;

    private final dagger.internal.Provider<Tracking> trackingProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    /**
     * Only stores the four sources; a null one fails later with a NullPointerException in get().
     */
    public RegisterUser_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<MergeCart> mergeCartProvider,
            dagger.internal.Provider<Tracking> trackingProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.mergeCartProvider = mergeCartProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public RegisterUser get() {
        // The arguments are evaluated left to right, so two get() calls mean eight source calls
        // and two separate RegisterUser objects.
        return newInstance(userConnectorProvider.get(), mergeCartProvider.get(), trackingProvider.get(), crashTrackingProvider.get());
    }

    /**
     * Wraps each Provider with Providers so the factory only ever holds dagger.internal.Provider
     * instances.
     */
    public static RegisterUser_Factory create(
            Provider<UserConnector> userConnectorProvider,
            Provider<MergeCart> mergeCartProvider,
            Provider<Tracking> trackingProvider,
            Provider<CrashTracking> crashTrackingProvider) {
        return new RegisterUser_Factory(Providers.asDaggerProvider(userConnectorProvider), Providers.asDaggerProvider(mergeCartProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider));
    }

    /**
     * Takes dagger.internal.Provider arguments and stores them unwrapped.
     */
    public static RegisterUser_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<MergeCart> mergeCartProvider,
            dagger.internal.Provider<Tracking> trackingProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        return new RegisterUser_Factory(userConnectorProvider, mergeCartProvider, trackingProvider, crashTrackingProvider);
    }

    /**
     * Builds from resolved values, bypassing the sources.
     */
    public static RegisterUser newInstance(UserConnector userConnector, MergeCart mergeCart,
            Tracking tracking, CrashTracking crashTracking) {
        return new RegisterUser(userConnector, mergeCart, tracking, crashTracking);
    }
}
