package com.galvelix.deichmannapp.tracking.firebase

import com.google.firebase.crashlytics.CustomKeysAndValues as CustomKeys
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.google.firebase.crashlytics.KeyValueBuilder

import dispatch.DispatchRunnable

import com.google.firebase.FirebaseApp as AppInstance

import android.content.SharedPreferences
import android.util.Log

import com.galvelix.deichmannapp.tracking.CrashTrackingProvider

import timber.log.Timber as AppLoggerHolder

import com.google.android.gms.tasks.TaskCompletionSource as TaskSource

import work.WorkRunnable

import java.util.Collections

class FirebaseCrashlyticsProvider : CrashTrackingProvider {

    /**
     * Resolved once per provider; construction fails fast when the crash component is not
     * registered on the default app.
     */
    private val crashlytics: CrashReporter = AppInstance.getDefault().getComponent(CrashReporter::class.java) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    override fun sendNonFatalError(exception: Exception) {
        // Kept for callers that pass null from Java despite the non-null signature; such a value
        // is logged and dropped.
        if (exception == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
        } else {
            // Non-fatal reports carry no extra keys, so an empty map is passed.
            val map = Collections.emptyMap<String, String>()
            val core = crashlytics.core
            // Recording runs on the shared worker, so this returns before the report is written.
            core.workers.common.submit(DispatchRunnable(core, exception, map, 22, false))
        }
    }

    override fun setUserCustomKey(customKey: Pair<String, String>) {

        val init: KeyValueBuilder.() -> Unit = {
            builder.values.put(customKey.first, customKey.second)
        }
        val keyValueBuilder = KeyValueBuilder()
        keyValueBuilder.init()
        // Only the single pair set by init ends up in the key set.
        val customKeys = CustomKeys(keyValueBuilder.builder)
        val keysAndValues = customKeys.keysAndValues
        val core = crashlytics.core
        // Only submits when at least one key was set
        if (!keysAndValues.isEmpty()) {
            core.workers.common.submit(WorkRunnable(27, core, keysAndValues))
        }
    }

    override fun userConsentGranted(isGranted: Boolean) {

        val core = crashlytics.core
        val arbiter = core.collectionArbiter
        // Persists the consent and resolves or resets the pending collection task
        synchronized(arbiter) {
            // An explicit call overrides any manifest setting, so later reads use the stored
            // preference.
            arbiter.fromManifest = false
            arbiter.collectionEnabled = isGranted
            val editor = (arbiter.preferences as SharedPreferences).edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", isGranted)
            // apply() writes asynchronously; the in-memory flag above already reflects the new
            // value.
            editor.apply()
            synchronized(arbiter.taskLock) {
                // Enabling completes the waiting task once; disabling after it was completed swaps
                // in a fresh task so waiters block again.
                if (arbiter.isAutomaticCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        (arbiter.enabledTask as TaskSource<Void>).trySetResult(null)
                        arbiter.taskResolved = true
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.enabledTask = TaskSource<Void>()
                    arbiter.taskResolved = false
                }
            }
        }
    }

}
