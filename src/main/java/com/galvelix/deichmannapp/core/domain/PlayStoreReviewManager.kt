/*
 * Runs the Play in-app review by taking the current activity from the provider, requesting review
 * info, and then launching the review flow with it. An exception from either step is caught and
 * wrapped as a PlayStoreReviewFailure, so failures move down the method as Left values instead of
 * being thrown. Any Left is sent to crash tracking and logged before it is returned.
 */
package com.galvelix.deichmannapp.core.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import android.app.Activity
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class PlayStoreReviewManager(
    val crashTracking: CrashTracking,
    val activityProvider: () -> Activity?
) {

    suspend fun requestReview(): Either<Failure, Unit> {
        val activity = activityProvider() ?: return Left(PlayStoreReviewFailure.ActivityGone)
        // The application context is used to create the manager, but the activity itself is still
        // needed later to launch the flow.
        val context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)

        // await suspends until the Play task completes and rethrows the task's exception, which
        // the catch turns into a Left.
        val requested: Either<Throwable, ReviewInfo?> = try {
            Right(reviewManager.requestReviewFlow().await())
        } catch (e: Throwable) {
            Left(e)
        }
        val reviewInfoResult: Either<PlayStoreReviewFailure, ReviewInfo?> = when (requested) {
            is Right -> Right(requested.value)
            is Left -> Left(PlayStoreReviewFailure.RequestReviewFlow(requested.value))
        }

        val result: Either<PlayStoreReviewFailure, Unit> = when (reviewInfoResult) {
            is Right -> {
                val reviewInfo = reviewInfoResult.value
                if (reviewInfo == null) {
                    // A missing review info is reported the same way as a vanished activity
                    Left(PlayStoreReviewFailure.ActivityGone)
                } else {
                    val launched: Either<Throwable, Void?> = try {
                        Right(reviewManager.launchReviewFlow(activity, reviewInfo).await())
                    } catch (e: Throwable) {
                        Left(e)
                    }
                    val launchResult: Either<PlayStoreReviewFailure, Void?> = when (launched) {
                        is Right -> Right(launched.value)
                        is Left -> Left(PlayStoreReviewFailure.LaunchReviewFlow(launched.value))
                    }
                    // The Void value is dropped, so a successful launch yields Right(Unit).
                    when (launchResult) {
                        is Right -> Right(Unit)
                        is Left -> launchResult
                    }
                }
            }
            is Left -> reviewInfoResult
        }

        // Only failures are reported; a success is returned without any tracking.
        if (result is Left) {
            val failure = result.value
            // The message holds the failure text twice: first on its own line if it is not blank,
            // then after the "Failure: " prefix.
            val message = buildString {
                failure.toString().takeIf { it.isNotBlank() }?.let { appendLine(it) }
                append("Failure: $failure")
            }
            crashTracking.sendNonFatalError(FailureTrackingException(message, failure.throwable))
            Timber.e(failure.throwable, failure.toString())
        }
        return result
    }
}
