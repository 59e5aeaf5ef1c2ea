/*
 * Corrects a user-entered order address against a validation result, field by field, and returns a
 * copy. mergeValue picks the value for one field, and merge applies it to four fields, with the
 * street number handled more loosely.
 */
package com.galvelix.sdk.internal.hybris.utils

import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAddressValidation
import com.galvelix.sdk.models.Address

internal object AddressMerge {

    private fun mergeValue(first: String?, second: String?, compare: Boolean = true): String {
        val f = first.orEmpty()
        val s = second.orEmpty()
        return when {
            // When compare is false, the first value is kept unless it is blank.
            !compare -> f.ifBlank { s }
            else -> {
                // The validated value wins if the two differ ignoring case; otherwise the first is
                // kept and capitalised, e.g. "berlin" against "Berlin" gives "Berlin".
                if (f.equals(s, ignoreCase = true).not() || f.isBlank()) s
                else f.firstToUpperCase()
            }
        }
    }

    fun merge(address: Address.Order, validation: BitaCloudAddressValidation): Address.Order {
        return address.copy(
            streetName = mergeValue(address.streetName, validation.street),
            streetNumber = mergeValue(address.streetNumber, validation.houseNumber, false),
            city = mergeValue(address.city, validation.city),
            zipCode = mergeValue(address.zipCode, validation.zipCode)
        )
    }
}
