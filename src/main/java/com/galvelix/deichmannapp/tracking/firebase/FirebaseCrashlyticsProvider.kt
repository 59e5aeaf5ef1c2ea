package com.galvelix.deichmannapp.tracking.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.galvelix.deichmannapp.tracking.CrashTrackingProvider


class FirebaseCrashlyticsProvider : CrashTrackingProvider {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun sendNonFatalError(exception: Exception) {
        // Recording runs on the SDK's worker, so this returns before the report is written.
        crashlytics.recordException(exception)
    }

    override fun setUserCustomKey(customKey: Pair<String, String>) {
        crashlytics.setCustomKey(customKey.first, customKey.second)
    }

    override fun userConsentGranted(isGranted: Boolean) {
        // Persisted by the SDK, so the choice overrides the manifest setting on later starts too.
        crashlytics.setCrashlyticsCollectionEnabled(isGranted)
    }

}
