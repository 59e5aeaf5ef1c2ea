/*
 * Reports whether an enabled product tag style with category id 314159 is active at the current
 * local time.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.right

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase

import java.time.LocalDateTime

internal class GetIsInMaintenance(private val database: SDKDatabase) : SDKAction<Unit, Boolean> {

    override suspend fun run(params: Unit): Either<Failure, Boolean> {
        // Only the bounds test needs this instant, and it is read once.
        val currentDate = LocalDateTime.now()
        // Both bounds are exclusive, so a time equal to dateActiveSince or dateActiveUntil gives
        // false.
        return database.productTagStyleDao().fetchAll()
            .firstOrNull { it.categoryId == 314159 }
            ?.let { tagstyle ->
                (tagstyle.isEnabled && currentDate.isAfter(tagstyle.dateActiveSince) && currentDate.isBefore(tagstyle.dateActiveUntil)).right()
            } ?: run {
                // With no matching row the result is false, so this action always returns Right.
                false.right()
            }
    }
}
