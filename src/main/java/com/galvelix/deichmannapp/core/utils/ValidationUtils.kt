/*
 * Checks inclusive Int bounds; a failure throws IllegalArgumentException with a message such as
 * "count must not be less than 1".
 */
package com.galvelix.deichmannapp.core.utils

fun Int.requireMin(other: Int, name: String = "value") {
    require(this >= other) {
        "$name must not be less than $other"
    }
}

fun Int.requireMax(other: Int, name: String = "value") {
    require(this <= other) {
        "$name must not be greater than $other"
    }
}
