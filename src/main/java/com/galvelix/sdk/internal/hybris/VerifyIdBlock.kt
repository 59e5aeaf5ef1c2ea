/*
 * Checks one identifier and returns Left(Failure.UndefinedId) when it is undefined, otherwise
 * Right with the same id. The continuation is resumed immediately, so the call never waits.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.Identifier
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Block that verifies if the id is undefined
 */
internal class VerifyIdBlock(private val id: Identifier) {

    /**
     * Being an extension on CoroutineScope, invoke can only be called with a scope as its
     * receiver.
     */
    suspend operator fun CoroutineScope.invoke(): Either<Failure, Identifier> =
        suspendCancellableCoroutine { cont ->
            cont.resume(
                if (id.isUndefined()) {
                    Left(Failure.UndefinedId)
                } else {
                    Right(id)
                }
            )
        }
}
