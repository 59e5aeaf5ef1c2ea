/*
 * Converts group text such as "kids" into a TargetGroups constant by exact, case-sensitive match.
 */
package com.galvelix.deichmannapp.contentful.data.models.basestore

import timber.log.Timber

enum class TargetGroups(val group: String) {
    Women("women"),
    Men("men"),
    Children("kids"),
    Unknown("");

    companion object {
        // Values without a matching group fall back to Unknown
        fun from(group: String) =
            entries.find { it.group == group } ?: run {
                // The exception is only logged at debug level, never thrown, so from() always
                // returns a constant.
                Timber.d(IllegalArgumentException("No TargetGroup for BaseStore defined for text representation: $group"))
                Unknown
            }
    }
}
