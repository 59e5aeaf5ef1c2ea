/*
 * Binds GalvelixPushStateProvider to PushStateProvider. The binding has no scope, so whether one
 * instance is shared depends on any scope on the implementation class.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.push.GalvelixPushStateProvider
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class EmarsysModule {

    @Binds
    abstract fun bindPushStateProvider(
        galvelixPushStateProvider: GalvelixPushStateProvider
    ): PushStateProvider
}
