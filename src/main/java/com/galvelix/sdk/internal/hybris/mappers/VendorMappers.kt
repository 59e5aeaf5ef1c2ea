/*
 * Converts a commerce vendor into the SDK Vendor: a null code gives a null id, and a null name
 * gives an empty string.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VendorId

internal fun com.galvelix.library.hybris.eshop.commerce.models.Vendor.toVendor() = Vendor(
    id = code?.let(::VendorId),
    isPartner = isPartner,
    address = vendorAddress?.toVendorAddress(),
    name = name ?: ""
)
