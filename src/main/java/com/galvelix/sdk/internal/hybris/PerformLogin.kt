/*
 * Suspends the caller until the login callback resumes it, then tells the delegation that auth
 * state changed. The Either is returned unchanged.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either

import com.galvelix.sdk.failures.Failure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.performLogin(delegation: HybrisDelegation, email: String, password: String): Either<Failure, Unit> =
    suspendCancellableCoroutine<Either<Failure, Unit>> { continuation ->
        val onError = LoginErrorFunction(delegation.errorHandler)
        val callback = LoginResultCallback(continuation, onError)
        // notifyAuthStateChanged runs in also, after the coroutine resumes, and only for a Right
        // result. A failed login therefore sends no notification.
        delegation.connector.login(email, password, callback)
    }.also { either ->
        either.onRight { delegation.notifyAuthStateChanged() }
    }
