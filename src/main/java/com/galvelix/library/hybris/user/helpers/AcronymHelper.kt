/*
 * Maps an Acronym to its id, as text or as an Int. Only DSD has an id, and any other value throws
 * IllegalStateException through error().
 */
package com.galvelix.library.hybris.user.helpers

import com.galvelix.library.core.enums.Acronym

internal object AcronymHelper {

    /**
     * Returns the padded text "00", which matches the 0 from getIDAsInt.
     */
    fun getID(acronym: Acronym): String {
        return when (acronym) {
            Acronym.DSD -> "00"
            else -> error("No id for ${acronym.name}")
        }
    }

    fun getIDAsInt(acronym: Acronym): Int {
        return when (acronym) {
            Acronym.DSD -> 0
            else -> error("No id for ${acronym.name}")
        }
    }
}
