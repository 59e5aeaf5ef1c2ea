/*
 * Turns card data into a user address. Contact and street fields are copied across as they are,
 * and the gender text becomes a Gender enum value.
 */
package com.galvelix.sdk.internal.mappers.bitaCloud

import com.galvelix.library.core.enums.Gender
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudCardData
import com.galvelix.sdk.models.Address

internal fun BitaCloudCardData.toAddress(): Address {
    return Address.User(
        phone1 = mphone,
        gender = when (gender) {
            "FEMALE" -> Gender.FEMALE
            "MALE" -> Gender.MALE
            else -> Gender.UNKNOWN
        },
        firstName = firstName,
        lastName = lastName,
        streetName = street,
        streetNumber = streetNr,
        additional = additional,
        city = city,
        zipCode = zip,
        email = email
    )
}
