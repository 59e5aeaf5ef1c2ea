/*
 * Adds the Firebase performance provider to the set of PerformanceTrackingProvider bindings and
 * binds PerformanceTrackingImpl as the PerformanceTracking interface.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.tracking.PerformanceTracking
import com.galvelix.deichmannapp.tracking.PerformanceTrackingImpl
import com.galvelix.deichmannapp.tracking.PerformanceTrackingProvider
import com.galvelix.deichmannapp.tracking.firebase.FirebasePerformanceTrackingProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class PerformanceTrackingModule {

    /**
     * Because of IntoSet, other modules can contribute further providers, and anything injecting
     * the provider set receives all of them.
     */
    @Binds
    @IntoSet
    abstract fun bindFirebasePerformanceTracking(firebaseCrashlytics: FirebasePerformanceTrackingProvider): PerformanceTrackingProvider

    @Binds
    abstract fun performanceTracking(performanceTrackingImpl: PerformanceTrackingImpl): PerformanceTracking
}
