package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.tracking.AnalyticalDataTrackingProvider
import com.galvelix.deichmannapp.tracking.PersonalDataTrackingProvider
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.TrackingImpl
import com.galvelix.deichmannapp.tracking.adjust.AdjustTrackingProvider
import com.galvelix.deichmannapp.tracking.weldevex.WeldeVexTrackingProvider
import com.galvelix.deichmannapp.tracking.emarsys.EmarsysTrackingProvider
import com.galvelix.deichmannapp.tracking.firebase.FirebaseTrackingProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TrackingModule {
    /**
     * Each personal-data provider is bound to the same PersonalDataTrackingProvider key without a
     * multibinding annotation, so the three bindings share that key.
     */
    @Binds
    abstract fun bindFirebaseTracking(firebaseTracking: FirebaseTrackingProvider): PersonalDataTrackingProvider

    @Binds
    abstract fun bindEmarsysTracking(emarsysTracking: EmarsysTrackingProvider): PersonalDataTrackingProvider

    @Binds
    abstract fun bindWeldeVexTracking(weldeVexTracking: WeldeVexTrackingProvider): PersonalDataTrackingProvider

    /**
     * Adjust is the only analytical-data provider bound here.
     */
    @Binds
    abstract fun bindAdjustTracking(adjustTracking: AdjustTrackingProvider): AnalyticalDataTrackingProvider

    /**
     * Callers depend on Tracking; TrackingImpl is the single implementation exposed.
     */
    @Binds
    abstract fun tracking(trackingImpl: TrackingImpl): Tracking
}
