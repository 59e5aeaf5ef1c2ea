package com.galvelix.sdk.internal.common.utils

import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VendorId

/**
 * DOS vendor builder.
 */
internal class VendorBuilderDOS(externalVendors: List<Vendor> = emptyList()) : VendorBuilder(
    mainVendor = Vendor(
        id = VendorId("1"),
        isPartner = false,
        name = "Meadow Shoes"
    ),
    externalVendors = externalVendors
)
