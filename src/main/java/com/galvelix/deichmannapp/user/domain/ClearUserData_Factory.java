/*
 * Creates ClearUserData objects from five sources: the cart repository, wishlist reset, web view
 * cleaning, one further dependency and crash tracking. get() resolves every source and forwards
 * the values through newInstance to the constructor, building a new object each time. The
 * ClearUserData it produces is the type that LogoutUser_Factory and
 * UserConnectorUserDataResetDelegate_Factory receive through their own sources.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.wishlist.domain.ResetAllWishlistData;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class ClearUserData_Factory implements Factory<ClearUserData> {
    /**
     * These are sources, not instances: each is called once per get(), so the factory holds no
     * cart, wishlist or web view state of its own.
     */
    private final dagger.internal.Provider<CartRepository> cartRepositoryProvider;

    private final dagger.internal.Provider<ResetAllWishlistData> resetAllWishlistDataProvider;

    private final dagger.internal.Provider<WebViewCleaner> webViewCleanerProvider;

    private final dagger.internal.Provider<WeldeVex> weldeVexProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    /**
     * Only assigns; no source is invoked until get(), so building the factory triggers nothing in
     * its dependencies.
     */
    public ClearUserData_Factory(dagger.internal.Provider<CartRepository> cartRepositoryProvider,
            dagger.internal.Provider<ResetAllWishlistData> resetAllWishlistDataProvider,
            dagger.internal.Provider<WebViewCleaner> webViewCleanerProvider,
            dagger.internal.Provider<WeldeVex> weldeVexProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.resetAllWishlistDataProvider = resetAllWishlistDataProvider;
        this.webViewCleanerProvider = webViewCleanerProvider;
        this.weldeVexProvider = weldeVexProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public ClearUserData get() {
        // Sources are called in declaration order; if the cart repository source throws, none of
        // the other four are called and no ClearUserData is made.
        return newInstance(cartRepositoryProvider.get(), resetAllWishlistDataProvider.get(), webViewCleanerProvider.get(), weldeVexProvider.get(), crashTrackingProvider.get());
    }

    /**
     * This overload adapts Provider arguments through Providers; the dagger.internal.Provider
     * overload below stores its arguments directly.
     */
    public static ClearUserData_Factory create(
            Provider<CartRepository> cartRepositoryProvider,
            Provider<ResetAllWishlistData> resetAllWishlistDataProvider,
            Provider<WebViewCleaner> webViewCleanerProvider,
            Provider<WeldeVex> weldeVexProvider,
            Provider<CrashTracking> crashTrackingProvider) {
        return new ClearUserData_Factory(Providers.asDaggerProvider(cartRepositoryProvider), Providers.asDaggerProvider(resetAllWishlistDataProvider), Providers.asDaggerProvider(webViewCleanerProvider), Providers.asDaggerProvider(weldeVexProvider), Providers.asDaggerProvider(crashTrackingProvider));
    }

    /**
     * Used when the caller already holds dagger.internal.Provider arguments; they are kept as they
     * are.
     */
    public static ClearUserData_Factory create(dagger.internal.Provider<CartRepository> cartRepositoryProvider,
            dagger.internal.Provider<ResetAllWishlistData> resetAllWishlistDataProvider,
            dagger.internal.Provider<WebViewCleaner> webViewCleanerProvider,
            dagger.internal.Provider<WeldeVex> weldeVexProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        return new ClearUserData_Factory(cartRepositoryProvider, resetAllWishlistDataProvider, webViewCleanerProvider, weldeVexProvider, crashTrackingProvider);
    }

    /**
     * Creates a ClearUserData from resolved values alone, letting a caller skip the sources
     * entirely.
     */
    public static ClearUserData newInstance(CartRepository cartRepository,
            ResetAllWishlistData resetAllWishlistData, WebViewCleaner webViewCleaner,
            WeldeVex weldeVex, CrashTracking crashTracking) {
        return new ClearUserData(cartRepository, resetAllWishlistData, webViewCleaner, weldeVex, crashTracking);
    }
}
