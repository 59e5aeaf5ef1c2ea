package com.galvelix.deichmannapp.core.presentation.maintenance.files

import kotlin.jvm.JvmInline

/**
 * Version of the app files schema, never less than 0.
 */
@JvmInline
value class FilesSchemaVersion(val value: Int) {
    init {
        // Rejects negative versions, so ranges built from stored versions start at zero or above.
        require(value >= 0) { "Schema version can't be less than 0." }
    }

    operator fun compareTo(other: FilesSchemaVersion): Int = value.compareTo(other.value)

    /**
     * Adding 1 to version 0 gives version 1, which is also checked by the same rule.
     */
    operator fun plus(other: Int) = FilesSchemaVersion(value = value + other)
}
