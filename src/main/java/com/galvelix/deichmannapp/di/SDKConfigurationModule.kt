/*
 * Builds the single ConfigurationConnector for the application from the GalvelixSDK instance and
 * its error handler. Only the environment value is passed on, not the GalvelixBackendEnvironment
 * object. That value is read once, when the singleton is first created.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnectorImpl
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.environment.GalvelixBackendEnvironment
import com.galvelix.sdk.GalvelixSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SDKConfigurationModule {

    /**
     * The connector takes the environment value from the bound GalvelixBackendEnvironment, which
     * is the production one in EnvironmentsModule.
     */
    @Singleton
    @Provides
    fun provideConfigurationConnector(
        galvelixSDK: GalvelixSDK,
        errorHandler: GalvelixSDKErrorHandler,
        environment: GalvelixBackendEnvironment,
    ): ConfigurationConnector =
        ConfigurationConnectorImpl(galvelixSDK, errorHandler, environment.environment)
}
