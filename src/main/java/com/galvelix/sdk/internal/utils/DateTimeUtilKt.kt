/*
 * Limits how often named work runs. runWhenIsOutdated reads the stored synchronisation time for a
 * name and runs the task only in these cases: when forced, when no time is stored, or when
 * isOutdated reports that time older than the given minutes.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseSynchronisation
import com.galvelix.sdk.internal.extensions.isOutdated
import java.time.LocalDateTime

internal fun getDateTime(): LocalDateTime {
    return LocalDateTime.now()
}

internal suspend fun runWhenIsOutdated(
    database: SDKDatabase,
    name: String,
    minutes: Int,
    force: Boolean = false,
    func: suspend () -> Boolean
) {
    val now = getDateTime()
    val synchronisationDao = database.synchronisationDao()

    val synchronisation = synchronisationDao.findByName(name)
    if (force || synchronisation?.date?.isOutdated(minutes) != false) {
        if (func()) {
            // Saves the time taken before func ran, and only when func returns true; a false
            // result leaves the stored time unchanged.
            val updatedSynchronisation = synchronisation?.copy(date = now)
            ?: DatabaseSynchronisation(name = name, date = now)
            database.synchronisationDao().insert(updatedSynchronisation)
        }
    }
}
