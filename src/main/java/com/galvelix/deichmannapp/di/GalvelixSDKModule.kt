/*
 * Creates the single GalvelixSDK on the shared base OkHttp client and application context, passing
 * the OS release, a fixed app type and a fixed app version. It also builds the app-start
 * configurator, which runs on the application coroutine scope and uses the configuration
 * connector, app preferences and crash tracking.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import android.os.Build
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.di.network.BaseOkHttpClient
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.buildGalvelixSDK
import com.galvelix.sdk.enums.AppType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal object GalvelixSDKModule {

    @Singleton
    @Provides
    fun provideGalvelixSDK(
        @ApplicationContext context: Context,
        @BaseOkHttpClient okHttpClient: OkHttpClient,
    ): GalvelixSDK = buildGalvelixSDK(
        context = context,
        appType = AppType.valueOf("CMA_DSE"),
        osVersion = Build.VERSION.RELEASE,
        appVersion = "4.18.10",
        httpClient = okHttpClient
    )

    @Singleton
    @Provides
    fun provideAppStartGalvelixSDKConfigurator(
        @ApplicationCoroutineScope
        coroutineScope: CoroutineScope,
        configurationConnector: ConfigurationConnector,
        appPreferences: AppPreferences,
        crashTracking: CrashTracking,
    ) = AppStartGalvelixSDKConfigurator(
        applicationCoroutineScope = coroutineScope,
        configurationConnector = configurationConnector,
        appPreferences = appPreferences,
        crashTracking = crashTracking,
    )
}
