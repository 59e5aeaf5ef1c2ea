package com.galvelix.deichmannapp.tracking

import com.galvelix.occ.bridge.android.core.exception.Failure
import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Extension function to log `Failure`s to the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure, T : Any> Either<F, T>.onFailureLog(
    crossinline messageBuilder: (F) -> String,
): Either<F, T> {
    // The Either is returned unchanged, so this only adds a side effect and can sit in the middle
    // of a call chain.
    onLeft { failure: F ->
        val logMessage = buildString {
            // A blank custom message is dropped, so the output starts directly with the "Failure:"
            // line and has no leading empty line.
            messageBuilder(failure)
                .takeUnless { it.isBlank() }
                ?.let { appendLine(it) }
            // The failure always comes last. For example, a message "Cart load" gives "Cart
            // load\nFailure: <failure>".
            append("Failure: $failure")
        }
        Timber.e(failure.throwable, logMessage)
    }
    return this
}

/**
 * Extension function to log `Failure`s emitted by the flow to the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure, T : Any> Flow<Either<F, T>>.onFailureLog(
    crossinline messageBuilder: (F) -> String,
): Flow<Either<F, T>> {
    // onEach logs every failed emission and passes it on unchanged, so downstream collectors still
    // receive the failure.
    return onEach {
        it.onLeft { failure: F ->
            val logMessage = buildString {
                messageBuilder(failure)
                    .takeUnless { it.isBlank() }
                    ?.let { appendLine(it) }
                append("Failure: $failure")
            }
            Timber.e(failure.throwable, logMessage)
        }
    }
}

/**
 * Extension function to track `Failure`s with our [CrashTracking].
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be tracked.
 */
inline fun <reified F : Failure, T : Any> Either<F, T>.onFailureTrack(
    crashTracking: CrashTracking,
    crossinline messageBuilder: (F) -> String,
): Either<F, T> {
    onLeft { failure: F ->
        val logMessage = buildString {
            messageBuilder(failure)
                .takeUnless { it.isBlank() }
                ?.let { appendLine(it) }
            append("Failure: $failure")
        }
        // The exception carries the built message, with the failure's throwable as its cause, so
        // the report keeps the original stack trace.
        crashTracking.sendNonFatalError(FailureTrackingException(logMessage, failure.throwable))
    }
    return this
}

/**
 * Extension function to track `Failure`s emitted by the flow with our [CrashTracking] and log
 * them to the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure, T : Any> Flow<Either<F, T>>.onFailureTrack(
    crashTracking: CrashTracking,
    crossinline messageBuilder: (F) -> String,
): Flow<Either<F, T>> {
    // Despite its name, this flow variant logs as well as tracks, the same as
    // onFailureTrackAndLog.
    return onEach {
        it.onLeft { failure: F ->
            val logMessage = buildString {
                messageBuilder(failure)
                    .takeUnless { it.isBlank() }
                    ?.let { appendLine(it) }
                append("Failure: $failure")
            }
            // The log comes before the report, so the console still shows the failure if
            // sendNonFatalError throws.
            Timber.e(failure.throwable, logMessage)
            crashTracking.sendNonFatalError(FailureTrackingException(logMessage, failure.throwable))
        }
    }
}

/**
 * Extension function to track `Failure`s emitted by the flow with our [CrashTracking] and log
 * them to the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure, T : Any> Flow<Either<F, T>>.onFailureTrackAndLog(
    crashTracking: CrashTracking,
    crossinline messageBuilder: (F) -> String,
): Flow<Either<F, T>> {
    return onEach {
        it.onLeft { failure: F ->
            val logMessage = buildString {
                messageBuilder(failure)
                    .takeUnless { it.isBlank() }
                    ?.let { appendLine(it) }
                append("Failure: $failure")
            }
            Timber.e(failure.throwable, logMessage)
            crashTracking.sendNonFatalError(FailureTrackingException(logMessage, failure.throwable))
        }
    }
}

/**
 * Extension function to track `Failure`s with our [CrashTracking] and log them to
 * the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure, T : Any> Either<F, T>.onFailureTrackAndLog(
    crashTracking: CrashTracking,
    crossinline messageBuilder: (F) -> String,
): Either<F, T> {
    onLeft { failure: F ->
        val logMessage = buildString {
            messageBuilder(failure)
                .takeUnless { it.isBlank() }
                ?.let { appendLine(it) }
            append("Failure: $failure")
        }
        Timber.e(failure.throwable, logMessage)
        crashTracking.sendNonFatalError(FailureTrackingException(logMessage, failure.throwable))
    }
    return this
}


/**
 * Extension function to track `Failure`s with our [CrashTracking] and log them to
 * the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure> F.trackAndLog(
    crashTracking: CrashTracking,
    crossinline messageBuilder: (F) -> String,
) {
    // This is the same format as the inlined builders in the Either variants, so output matches
    // across all helpers.
    val logMessage = buildFailureMessage(failure = this, messageBuilder = messageBuilder)
    Timber.e(throwable, logMessage)
    crashTracking.sendNonFatalError(FailureTrackingException(logMessage, throwable))
}

/**
 * Extension function to track `Failure`s with our [CrashTracking].
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be tracked.
 */
inline fun <reified F : Failure> F.track(
    crashTracking: CrashTracking,
    crossinline messageBuilder: (F) -> String,
) {
    // This only tracks; nothing is written to the console.
    val logMessage = buildFailureMessage(failure = this, messageBuilder = messageBuilder)
    crashTracking.sendNonFatalError(FailureTrackingException(logMessage, throwable))
}

/**
 * Extension function to log `Failure`s to the console.
 *
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure will be logged.
 */
inline fun <reified F : Failure> F.log(
    crossinline messageBuilder: (F) -> String,
) {
    val logMessage = buildFailureMessage(failure = this, messageBuilder = messageBuilder)
    Timber.e(throwable, logMessage)
}

/**
 * Builds a log message for a given `Failure` by invoking the [messageBuilder] lambda.
 *
 * @param failure The `Failure` for which the log message is built.
 * @param messageBuilder A lambda function that optionally allows you to build a custom log message.
 * If the lambda returns a blank string, only the failure is part of the message.
 *
 */
inline fun <reified F : Failure> buildFailureMessage(
    failure: F,
    crossinline messageBuilder: (F) -> String,
): String = buildString {
    // messageBuilder runs exactly once for each failure, even when its result turns out blank and
    // is discarded.
    messageBuilder(failure)
        .takeUnless { it.isBlank() }
        ?.let { appendLine(it) }
    append("Failure: $failure")
}

/**
 * Tracks and logs a throwable.
 *
 * This function sends a non-fatal error report to the provided [CrashTracking] instance and logs the throwable.
 *
 * @param crashTracking The [CrashTracking] instance used to send the non-fatal error report.
 * @param logMessage The message of the exception sent with the non-fatal error report.
 * @param customLogTag An optional tag set on the logger before the throwable is logged.
 */
inline fun Throwable.trackAndLog(
    crashTracking: CrashTracking,
    logMessage: String,
    customLogTag: String? = null
) {
    // This wraps the throwable in a plain Exception rather than FailureTrackingException; the
    // receiver becomes the cause.
    crashTracking.sendNonFatalError(Exception(logMessage, this))
    if (customLogTag != null) {
        // setTagForAll changes the tag on the shared appLogger, and nothing here restores it, so
        // later log calls keep customLogTag.
        Timber.tag(customLogTag)
    }
    Timber.e(this)
}
