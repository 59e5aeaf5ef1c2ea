package com.galvelix.deichmannapp.user;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import delegation.DelegatingProvider;

import com.galvelix.deichmannapp.cart.domain.RefreshExistingCart;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.weldevex.WeldeVexTrackingProvider;
import com.galvelix.deichmannapp.user.domain.AppStartInit;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

/**
 * Builds a UserSessionRefreshLifecycleObserver from eight providers, resolving all of them anew on
 * every get() call.
 */
public final class UserSessionRefreshLifecycleObserver_Factory implements Factory {
    private final Provider2 appStartInitProvider;
    private final Provider2 weldeVexProvider;
    private final Provider2 weldeVexTrackingProvider;
    /**
     * The name says load cart, but the value it supplies is cast to RefreshExistingCart and passed
     * as that constructor argument.
     */
    private final Provider2 loadCartProvider;
    private final Provider2 crashTrackingProvider;
    private final Provider2 appPreferencesProvider;
    private final Provider2 loginStatusHolderProvider;
    private final Provider2 syncWishlistProvider;

    public UserSessionRefreshLifecycleObserver_Factory(Provider2 appStartInitProvider, Provider2 weldeVexProvider, Provider2 weldeVexTrackingProvider, Provider2 loadCartProvider, Provider2 crashTrackingProvider, Provider2 appPreferencesProvider, Provider2 loginStatusHolderProvider, Provider2 syncWishlistProvider) {
        this.appStartInitProvider = appStartInitProvider;
        this.weldeVexProvider = weldeVexProvider;
        this.weldeVexTrackingProvider = weldeVexTrackingProvider;
        this.loadCartProvider = loadCartProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.loginStatusHolderProvider = loginStatusHolderProvider;
        this.syncWishlistProvider = syncWishlistProvider;
    }

    /**
     * Sources are wrapped one by one; their order must match the Provider2 constructor, since the
     * position alone decides which dependency each becomes.
     */
    public static UserSessionRefreshLifecycleObserver_Factory create(ProviderSource source, ProviderSource source2, ProviderSource source3, ProviderSource source4, ProviderSource source5, ProviderSource source6, ProviderSource source7, ProviderSource source8) {
        return new UserSessionRefreshLifecycleObserver_Factory(DelegatingProvider.wrap(source), DelegatingProvider.wrap(source2), DelegatingProvider.wrap(source3), DelegatingProvider.wrap(source4), DelegatingProvider.wrap(source5), DelegatingProvider.wrap(source6), DelegatingProvider.wrap(source7), DelegatingProvider.wrap(source8));
    }

    public static UserSessionRefreshLifecycleObserver_Factory create(Provider2 appStartInitProvider, Provider2 weldeVexProvider, Provider2 weldeVexTrackingProvider, Provider2 loadCartProvider, Provider2 crashTrackingProvider, Provider2 appPreferencesProvider, Provider2 loginStatusHolderProvider, Provider2 syncWishlistProvider) {
        return new UserSessionRefreshLifecycleObserver_Factory(appStartInitProvider, weldeVexProvider, weldeVexTrackingProvider, loadCartProvider, crashTrackingProvider, appPreferencesProvider, loginStatusHolderProvider, syncWishlistProvider);
    }

    /**
     * Parameter order is fixed: app start init, WeldeVex provider, WeldeVex tracking, cart
     * refresh, crash tracking, preferences, login status, wishlist sync.
     */
    public static UserSessionRefreshLifecycleObserver newInstance(AppStartInit appStartInit, WeldeVexProvider weldeVexProvider, WeldeVexTrackingProvider weldeVexTrackingProvider, RefreshExistingCart refreshExistingCart, CrashTracking crashTracking, AppPreferences appPreferences, LoginStatusHolder loginStatusHolder, SyncWishlist syncWishlist) {
        return new UserSessionRefreshLifecycleObserver(appStartInit, weldeVexProvider, weldeVexTrackingProvider, refreshExistingCart, crashTracking, appPreferences, loginStatusHolder, syncWishlist);
    }

    @Override
    public UserSessionRefreshLifecycleObserver get() {
        // Providers are resolved left to right in argument order; a provider that throws stops the
        // rest from resolving, and one in the wrong slot fails its cast here rather than at
        // create().
        return newInstance((AppStartInit) this.appStartInitProvider.get(), (WeldeVexProvider) this.weldeVexProvider.get(), (WeldeVexTrackingProvider) this.weldeVexTrackingProvider.get(), (RefreshExistingCart) this.loadCartProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (LoginStatusHolder) this.loginStatusHolderProvider.get(), (SyncWishlist) this.syncWishlistProvider.get());
    }
}
