package com.galvelix.sdk.internal.utils

import com.galvelix.library.core.enums.Acronym
import com.galvelix.sdk.models.UserNumber

/**
 * An utility class to build user numbers.
 */
internal object UserNumberUtil {
    /**
     * Builds a [UserNumber] from the given acronym, id and public key.
     */
    fun build(acronym: Acronym?, id: String?, publicKey: String?): UserNumber? {
        return when {
            publicKey != null && id != null -> UserNumber(
                if (Regex("").matches(publicKey) && publicKey != id) {
                    "$publicKey | ${acronym?.let { "${it.name}-" }.orEmpty()}$id"
                } else {
                    publicKey
                }
            )
            publicKey == null && id != null -> UserNumber("${acronym?.let { "${it.name}-" }.orEmpty()}$id")
            publicKey != null -> UserNumber(publicKey)
            else -> null
        }
    }
}
