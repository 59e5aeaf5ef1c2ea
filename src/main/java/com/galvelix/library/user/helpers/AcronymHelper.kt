package com.galvelix.library.user.helpers

import com.galvelix.library.common.enums.Acronym

object AcronymHelper {

    /**
     * Returns the ID as String according to the given acronym.
     *
     * @param acronym
     * @return ID as String.
     */
    fun getID(acronym: Acronym) = when (acronym) {
        // Every acronym maps to "00"; adding a channel needs a branch here.
        Acronym.DSD -> "00"
        else -> "00"
    }

    /**
     * Returns the ID as Int according to the given acronym.
     *
     * @param acronym
     * @return ID as Int.
     */
    fun getIDAsInt(acronym: Acronym) = when (acronym) {
        // Must stay consistent with getID, which returns the same value as a string.
        Acronym.DSD -> 0
        else -> 0
    }
}
