/*
 * Hilt entry point in the singleton component that exposes the preferences, user connector and
 * push state provider to code that is not injected, such as the push service.
 */
package com.galvelix.deichmannapp.core.push

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnector
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GalvelixPushServiceEntryPoint {
    fun appPreferences(): AppPreferences
    fun userConnector(): UserConnector
    fun pushStateProvider(): PushStateProvider
}
