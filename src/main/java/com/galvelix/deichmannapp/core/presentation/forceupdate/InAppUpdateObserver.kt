/*
 * On each resume of the observed Activity, this fetches update info and launches Play's immediate
 * update flow when InAppUpdateHandler returns Forced or InProgress. Each entry point returns at
 * once when updates are disabled. Failures of the fetch or the launch are logged and reported as
 * non-fatal errors.
 */
package com.galvelix.deichmannapp.core.presentation.forceupdate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.util.Objects
import timber.log.Timber

class InAppUpdateObserver(
    private val applicationContext: Context,
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateHandler: InAppUpdateHandler,
    private val crashTracking: CrashTracking,
) : DefaultLifecycleObserver, ActivityResultReceiver {

    /**
     * This is the same code passed to startUpdateFlowForResult.
     */
    override val requestCode: Int = FORCE_UPDATE_REQUEST_CODE

    override fun onResult(activity: Activity, resultCode: Int, data: Intent?) {
        // Whether enabled or not, no result is acted on here.
        if (!inAppUpdateHandler.appUpdateEnabled) return
        // The result of the update flow is not handled.
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!inAppUpdateHandler.appUpdateEnabled) return
        // This cast requires that the observer is only added to an Activity's lifecycle; any other
        // owner throws ClassCastException.
        val activity = owner as Activity
        // The info arrives asynchronously, so the success listener first returns if the owner was
        // destroyed in the meantime.
        appUpdateManager
            .appUpdateInfo
            .addOnFailureListener { e ->
                Timber.e(e)
                crashTracking.sendNonFatalError(
                    RuntimeException("Failed to start immediate update.", e)
                )
            }.addOnSuccessListener { updateInfo ->
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@addOnSuccessListener
                val updateState = inAppUpdateHandler.getUpdateState(updateInfo)
                Timber.d(Objects.toString(updateState))
                // Only Forced and InProgress launch the flow; Suggested and the remaining states
                // do nothing.
                when (updateState) {
                    InAppUpdateHandler.AppUpdate.Forced,
                    InAppUpdateHandler.AppUpdate.InProgress -> {
                        showForceUpdateScreen(updateInfo, activity)
                    }

                    InAppUpdateHandler.AppUpdate.Skipped,
                    InAppUpdateHandler.AppUpdate.NeededButUnavailable,
                    InAppUpdateHandler.AppUpdate.NotNeeded,
                    InAppUpdateHandler.AppUpdate.Suggested -> Unit
                }
            }
    }

    private fun showForceUpdateScreen(updateInfo: AppUpdateInfo, activity: Activity) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                FORCE_UPDATE_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e)
            crashTracking.sendNonFatalError(
                RuntimeException("Failed to start immediate update.", e)
            )
        }
    }

    companion object {
        // Request code of the immediate update flow
        const val FORCE_UPDATE_REQUEST_CODE = 135
    }
}
