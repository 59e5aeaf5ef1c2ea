package com.galvelix.sdk.internal.common.utils

import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VendorId

/**
 * Staging vendor builder.
 */
internal class VendorBuilderDSE_Staging(externalVendors: List<Vendor> = emptyList()) : VendorBuilder(
    mainVendor = Vendor(
        id = VendorId("1"),
        isPartner = false,
        name = "Harbor Shoes"
    ),
    externalVendors = externalVendors
)
