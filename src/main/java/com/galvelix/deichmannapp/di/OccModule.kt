/*
 * Provides the commerce layer as app-wide singletons: the cart repository, the shop connector that
 * works through the GalvelixSDK, and the WebView URL hash generator. The shop connector runs its
 * operations on the IoDispatcher-qualified dispatcher, routes SDK errors to the shared error
 * handler and maps carts with CartMapper.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.CartTracking
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.core.presentation.webview.UUIDWebViewUrlHashGenerator
import com.galvelix.deichmannapp.core.presentation.webview.WebViewUrlHashGenerator
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.occ.bridge.android.commerce.model.CartMapper
import com.galvelix.occ.bridge.android.commerce.service.OCCShopConnector
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.sdk.GalvelixSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OccModule {

    /**
     * A single CartRepositoryImpl instance backs every CartRepository injection.
     */
    @Singleton
    @Provides
    fun provideCartRepository(cartRepositoryImpl: CartRepositoryImpl, tracking: Tracking): CartRepository {
        // The tracking wrapper is only created; the plain repository is what gets provided
        CartTracking(cartRepositoryImpl, tracking)
        return cartRepositoryImpl
    }

    /**
     * The SDK, its error handler, the IoDispatcher-qualified dispatcher and the cart mapper are
     * passed to OCCShopConnector in that positional order.
     */
    @Singleton
    @Provides
    fun provideShopConnector(
        galvelixSDK: GalvelixSDK,
        galvelixSDKErrorHandler: GalvelixSDKErrorHandler,
        @IoDispatcher operationsDispatcher: CoroutineDispatcher,
        cartMapper: CartMapper,
    ): ShopConnector {
        return OCCShopConnector(galvelixSDK, galvelixSDKErrorHandler, operationsDispatcher, cartMapper)
    }

    /**
     * Binds the UUID-based generator as WebViewUrlHashGenerator; Hilt matches on the return type,
     * so the generic method name has no effect.
     */
    @Provides
    @Singleton
    fun provide(impl: UUIDWebViewUrlHashGenerator): WebViewUrlHashGenerator {
        return impl
    }
}
