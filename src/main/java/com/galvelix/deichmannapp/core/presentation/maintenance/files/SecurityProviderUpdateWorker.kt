package com.galvelix.deichmannapp.core.presentation.maintenance.files

import com.google.android.gms.security.ProviderInstaller
import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.common.ConnectionResult
import timber.log.Timber

/**
 * Update the Android Security Provider periodically in the background.
 */
class SecurityProviderUpdateWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    /**
     * Always returns success, even after a caught error, so the periodic schedule is never retried
     * or failed; the next attempt comes with the next period.
     */
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {
                ProviderInstaller.installIfNeeded(applicationContext)
            } catch (throwable: GooglePlayServicesRepairableException) {
                // Recoverable error. Show a notification that lets the user resolve it.
                val availability = GoogleApiAvailability.getInstance()
                val appContext = applicationContext
                val errorCode = throwable.connectionStatusCode
                // The intent can be null; then the notification is shown without a pending intent.
                val intent = availability.getErrorResolutionIntent(appContext, errorCode, "n")
                availability.showErrorNotification(
                    appContext,
                    ConnectionResult(errorCode, intent?.let {
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent,
                        // replacing its extras on each failure; FLAG_IMMUTABLE keeps the receiver
                        // from changing the intent.
                        PendingIntent.getActivity(
                            appContext,
                            0,
                            it,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    })
                )
            } catch (throwable: GooglePlayServicesNotAvailableException) {
                // Google Play services is not available. This is a permanent error, it is only logged.
                Timber.e(throwable)
            }

            Result.success()
        }

    companion object {
        /**
         * Name of the unique periodic work of the security provider worker.
         */
        const val UNIQUE_WORK_NAME = "SecurityProviderUpdateWorker"

        /**
         * Set the periodic duration to 7 days.
         */
        val PERIODIC_DURATION: Duration = Duration.ofDays(7)
    }
}
