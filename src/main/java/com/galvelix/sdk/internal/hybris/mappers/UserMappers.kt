package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.library.core.enums.Gender
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.sdk.models.User
import com.galvelix.sdk.models.UserId
import com.galvelix.sdk.models.WishlistId

/**
 * Maps the Hybris customer data to the SDK [User]. The gender is matched by its ordinal,
 * falling back to [Gender.UNKNOWN], and a blank birth date is treated as absent.
 */
internal fun CustomerData.toUser(wishlistId: WishlistId? = null) = User(
    id = murid?.let(::UserId),
    gender = Gender.values().firstOrNull { it.ordinal == gender } ?: Gender.UNKNOWN,
    firstName = firstName,
    lastName = lastName,
    address = paymentAddress?.toUserAddress(),
    dateOfBirth = dateOfBirth?.takeIf(String::isNotBlank),
    wishlistId = wishlistId,
    email = email
)
