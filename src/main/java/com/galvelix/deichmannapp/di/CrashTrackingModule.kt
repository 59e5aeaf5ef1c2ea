/*
 * Adds the Firebase Crashlytics provider to the multibound CrashTrackingProvider set and binds
 * CrashTrackingImpl as the one shared CrashTracking.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.CrashTrackingImpl
import com.galvelix.deichmannapp.tracking.CrashTrackingProvider
import com.galvelix.deichmannapp.tracking.firebase.FirebaseCrashlyticsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CrashTrackingModule {

    @Binds
    @IntoSet
    abstract fun bindFirebaseCrashTracking(
        firebaseCrashlytics: FirebaseCrashlyticsProvider,
    ): CrashTrackingProvider

    @Singleton
    @Binds
    abstract fun crashTracking(
        crashTrackingImpl: CrashTrackingImpl,
    ): CrashTracking
}
