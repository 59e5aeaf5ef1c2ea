/*
 * Supplies the singleton BitaConnector, built on the shared GalvelixSDK and its error handler. It
 * also exposes the Android device helper under the NetworkAvailabilityHelper interface.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.occ.bridge.android.bita.service.BitaConnector
import com.galvelix.occ.bridge.android.bita.service.BitaConnectorImpl
import com.galvelix.occ.bridge.android.core.AndroidDeviceNetworkAvailabilityHelper
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper
import com.galvelix.sdk.GalvelixSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BitaModule {

    @Singleton
    @Provides
    fun provideBitaConnector(
        galvelixSDK: GalvelixSDK,
        galvelixSDKErrorHandler: GalvelixSDKErrorHandler,

    ): BitaConnector {
        return BitaConnectorImpl(galvelixSDK, galvelixSDKErrorHandler)
    }

    @Singleton
    @Provides
    fun networkAvailabilityHelper(androidDeviceNetworkAvailabilityHelper: AndroidDeviceNetworkAvailabilityHelper) : NetworkAvailabilityHelper {
        return androidDeviceNetworkAvailabilityHelper
    }

}
