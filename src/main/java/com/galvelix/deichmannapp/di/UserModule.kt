/*
 * Wires the user-session graph around one singleton UserConnectorImpl. LoginStatusHolder and
 * UserConnector are both provided as that same instance, so they share its state.
 * UserConnectorUserDataResetDelegate is exposed as the connector's OnUserDataResetListener. The
 * connector receives that listener through a Provider rather than directly.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

import com.galvelix.deichmannapp.user.domain.UserConnectorUserDataResetDelegate
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl
import com.galvelix.sdk.GalvelixSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserModule {
    /**
     * Returning the parameter under the interface type means every LoginStatusHolder injection
     * gets the singleton UserConnectorImpl, not a separate object.
     */
    @Provides
    @Singleton
    fun provideLoginStatusHolder(impl: UserConnectorImpl): LoginStatusHolder = impl

    @Provides
    @Singleton
    fun provideUserConnector(userConnectorImpl: UserConnectorImpl): UserConnector = userConnectorImpl

    /**
     * This binding is singleton-scoped, so each get() on the connector's Provider returns the same
     * delegate.
     */
    @Provides
    @Singleton
    fun provideUserConnectorUserDataResetDelegate(impl: UserConnectorUserDataResetDelegate): UserConnector.OnUserDataResetListener =
            impl

    /**
     * The listener arrives as a Provider, so it is resolved on get() rather than injected up
     * front. The constructor takes its arguments positionally, in an order different from this
     * parameter list. Keep the call in step with UserConnectorImpl's constructor.
     */
    @Provides
    @Singleton
    fun provideUserConnectorImpl(
            @ApplicationCoroutineScope applicationCoroutineScope: CoroutineScope,
            galvelixSDK: GalvelixSDK,
            pushStateProvider: PushStateProvider,
            onUserDataResetListenerProvider: Provider<UserConnector.OnUserDataResetListener>,
            galvelixSDKErrorHandler: GalvelixSDKErrorHandler
    ): UserConnectorImpl =
            UserConnectorImpl(
                    galvelixSDK, pushStateProvider, onUserDataResetListenerProvider, applicationCoroutineScope,
                    galvelixSDKErrorHandler
            )
}
