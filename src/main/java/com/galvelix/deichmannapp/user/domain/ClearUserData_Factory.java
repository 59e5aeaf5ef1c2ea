package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.wishlist.domain.ResetAllWishlistData;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new ClearUserData; whether the cart repository and the other
 * dependencies are shared between calls depends only on their providers.
 */
@SuppressWarnings("unchecked")
public final class ClearUserData_Factory implements Factory<ClearUserData> {
    private final Provider2<CartRepository> cartRepositoryProvider;

    private final Provider2<ResetAllWishlistData> resetAllWishlistDataProvider;

    private final Provider2<WebViewCleaner> webViewCleanerProvider;

    private final Provider2<WeldeVex> weldeVexProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    public ClearUserData_Factory(Provider2<CartRepository> cartRepositoryProvider,
            Provider2<ResetAllWishlistData> resetAllWishlistDataProvider,
            Provider2<WebViewCleaner> webViewCleanerProvider,
            Provider2<WeldeVex> weldeVexProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.resetAllWishlistDataProvider = resetAllWishlistDataProvider;
        this.webViewCleanerProvider = webViewCleanerProvider;
        this.weldeVexProvider = weldeVexProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public ClearUserData get() {
        // The providers are queried in argument order, so a failure in an earlier provider keeps
        // the later ones from being asked.
        return newInstance(cartRepositoryProvider.get(), resetAllWishlistDataProvider.get(), webViewCleanerProvider.get(), weldeVexProvider.get(), crashTrackingProvider.get());
    }

    /**
     * This overload adapts ProviderSource arguments through DelegatingProvider; the Provider2
     * overload below stores its arguments directly.
     */
    public static ClearUserData_Factory create(
            ProviderSource<CartRepository> cartRepositoryProvider,
            ProviderSource<ResetAllWishlistData> resetAllWishlistDataProvider,
            ProviderSource<WebViewCleaner> webViewCleanerProvider,
            ProviderSource<WeldeVex> weldeVexProvider,
            ProviderSource<CrashTracking> crashTrackingProvider) {
        return new ClearUserData_Factory(DelegatingProvider.of(cartRepositoryProvider), DelegatingProvider.of(resetAllWishlistDataProvider), DelegatingProvider.of(webViewCleanerProvider), DelegatingProvider.of(weldeVexProvider), DelegatingProvider.of(crashTrackingProvider));
    }

    public static ClearUserData_Factory create(Provider2<CartRepository> cartRepositoryProvider,
            Provider2<ResetAllWishlistData> resetAllWishlistDataProvider,
            Provider2<WebViewCleaner> webViewCleanerProvider,
            Provider2<WeldeVex> weldeVexProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        return new ClearUserData_Factory(cartRepositoryProvider, resetAllWishlistDataProvider, webViewCleanerProvider, weldeVexProvider, crashTrackingProvider);
    }

    /**
     * Builds the instance directly from ready dependencies, for callers that already hold them.
     */
    public static ClearUserData newInstance(CartRepository cartRepository,
            ResetAllWishlistData resetAllWishlistData, WebViewCleaner webViewCleaner,
            WeldeVex weldeVex, CrashTracking crashTracking) {
        return new ClearUserData(cartRepository, resetAllWishlistData, webViewCleaner, weldeVex, crashTracking);
    }
}
