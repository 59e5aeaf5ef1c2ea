package com.galvelix.deichmannapp.tracking.firebase

import com.google.firebase.perf.FirebasePerformance

import timber.log.Timber

import com.galvelix.deichmannapp.tracking.PerformanceTrackingProvider

class FirebasePerformanceTrackingProvider : PerformanceTrackingProvider {

    override fun userConsentGranted(isGranted: Boolean) {

        // Collection follows the user's consent; the SDK stores the choice across restarts.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = isGranted
    }

}
