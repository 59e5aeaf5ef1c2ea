package com.galvelix.deichmannapp.tracking.firebase

import com.google.firebase.perf.FirebasePerformance as PerformanceMonitor

import com.google.firebase.FirebaseApp as AppInstance

import android.util.Log

import timber.log.Timber as AppLoggerHolder

import com.galvelix.deichmannapp.tracking.PerformanceTrackingProvider

import com.google.firebase.perf.config.ConfigurationConstants.CollectionEnabled as PerformanceConfigHolder

class FirebasePerformanceTrackingProvider : PerformanceTrackingProvider {

    override fun userConsentGranted(isGranted: Boolean) {
        AppLoggerHolder.logger.logWarning()

        // The same instance is used as the lock, so concurrent consent changes apply in order.
        val monitor = AppInstance.getDefault().getComponent(PerformanceMonitor::class.java)
        synchronized(monitor) {
            // Nothing to do while the default app is not initialized
            try {
                // Returns without storing anything when the default app has not been initialized.
                AppInstance.getDefault()
            } catch (e: IllegalStateException) {
                return
            }
            // A permanent disable wins over consent: neither the stored flag nor collectionEnabled
            // is touched.
            if (monitor.config.isPermanentlyDisabled()) {
                if (PerformanceMonitor.log.enabled) {
                    Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
                }
            } else {
                val config = monitor.config
                if (!config.isPermanentlyDisabled()) {
                    PerformanceConfigHolder.getInstance()
                    // Stored under "isEnabled" so the choice survives restarts; collectionEnabled
                    // below covers the running process.
                    config.storage.setValue("isEnabled", isGranted)
                }
                monitor.collectionEnabled = isGranted
                if (isGranted) {
                    if (PerformanceMonitor.log.enabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                    }
                } else if (false == monitor.collectionEnabled) {
                    if (PerformanceMonitor.log.enabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                    }
                }
            }
        }
    }

}
