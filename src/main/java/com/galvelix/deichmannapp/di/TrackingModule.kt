/*
 * Binds tracking providers into Dagger multibound sets, and the Tracking interface to
 * TrackingImpl. The Firebase, Emarsys and WeldeVex providers go into
 * Set<PersonalDataTrackingProvider>, and Adjust goes into Set<AnalyticalDataTrackingProvider>.
 * Whoever injects one of these sets receives all its contributions together.
 */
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
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class TrackingModule {
    /**
     * Each personal-data provider is bound into a set of PersonalDataTrackingProvider, so the
     * three bindings contribute to that set.
     */
    @Binds
    @IntoSet
    abstract fun bindFirebaseTracking(firebaseTracking: FirebaseTrackingProvider): PersonalDataTrackingProvider

    @Binds
    @IntoSet
    abstract fun bindEmarsysTracking(emarsysTracking: EmarsysTrackingProvider): PersonalDataTrackingProvider

    /**
     * Adding or removing a binding like this changes the injected set without touching its
     * consumers.
     */
    @Binds
    @IntoSet
    abstract fun bindWeldeVexTracking(weldeVexTracking: WeldeVexTrackingProvider): PersonalDataTrackingProvider

    /**
     * Adjust is this module's only contribution to the analytical set.
     */
    @Binds
    @IntoSet
    abstract fun bindAdjustTracking(adjustTracking: AdjustTrackingProvider): AnalyticalDataTrackingProvider

    /**
     * No scope is declared here, so Tracking's lifetime follows whatever scope TrackingImpl
     * declares itself.
     */
    @Binds
    abstract fun tracking(trackingImpl: TrackingImpl): Tracking
}
