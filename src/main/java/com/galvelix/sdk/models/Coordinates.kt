/*
 * Holds a latitude and longitude pair that can report whether it is set.
 */
package com.galvelix.sdk.models

data class Coordinates(
    val latitude: Double,
    val longitude: Double
) {

    /**
     * False only when both are exactly 0.0, so (0.0, 5.0) still counts as valid.
     */
    fun isValid(): Boolean = (latitude != 0.0 || longitude != 0.0)
}
