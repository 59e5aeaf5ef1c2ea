package com.galvelix.sdk.internal.common.utils

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VendorId

/**
 * The company's own shop is the main vendor.
 */
internal class VendorBuilderOCH(externalVendors: List<Vendor> = emptyList()) : VendorBuilder(
    mainVendor = Vendor(
        id = VendorId("1"),
        isPartner = false,
        name = Company.OCHSNER_SHOES.displayName
    ),
    externalVendors = externalVendors
)
