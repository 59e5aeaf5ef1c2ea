/*
 * Gets the device position as an Either. It first tries the fused provider's cached last location
 * and asks for a fresh fix only if that location is missing, older than one minute, or failed to
 * load. A permission error becomes LocationPermissionNotGranted, and a null fix or a failed task
 * becomes LocationNotAvailable. The fresh request suspends the coroutine until a Play Services
 * listener resumes it, and cancelling the coroutine cancels the request.
 */
package com.galvelix.deichmannapp.core.data.location

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import timber.log.Timber

import android.app.Activity
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

class AndroidLocationProvider(
    activity: Activity
) : LocationProvider {

    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    override suspend fun getCurrentLocation(locationRequest: Int): Either<LocationFailure, Location> {
        // Prefer the last known location while it is still recent enough
        try {
            // await() suspends until the cached lookup finishes. A null result or any exception
            // other than SecurityException falls through to a fresh request below.
            fusedLocationProviderClient.lastLocation.await()?.let {
                // Location time is in epoch milliseconds. For example, if now is 1,000,000, a fix
                // stamped 950,000 (50 seconds old) is returned, while one stamped 930,000 is not.
                if (it.time > System.currentTimeMillis() - ONE_MINUTE_IN_MILLIS) {
                    return Right(it)
                }
            }
        } catch (exception: SecurityException) {
            return Left(LocationFailure.LocationPermissionNotGranted)
        } catch (exception: Exception) {
        }
        return suspendCancellableCoroutine { continuation ->
            val cancellationTokenSource = CancellationTokenSource()
            try {
                with(
                    fusedLocationProviderClient.getCurrentLocation(
                        locationRequest,
                        cancellationTokenSource.token
                    )
                ) {
                    // The success callback runs on the main thread. A null location means the
                    // provider could not produce a fix.
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener {
                        continuation.resume(if (it != null) {
                            Right(it)
                        } else {
                            Left(LocationFailure.LocationNotAvailable)
                        })
                    })
                    // Any task failure is reported as LocationNotAvailable rather than thrown.
                    addOnFailureListener {
                        continuation.resume(Left(LocationFailure.LocationNotAvailable))
                    }
                }
            } catch (exception: SecurityException) {
                continuation.resume(Left(LocationFailure.LocationPermissionNotGranted))
            } catch (exception: CancellationException) {
                throw exception
            }

            // If the waiting coroutine is cancelled, the token is cancelled so the provider drops
            // the request.
            continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }

    companion object {
        /**
         * This is the age limit for reusing the cached last location.
         */
        private const val ONE_MINUTE_IN_MILLIS = 60000L
    }

}
