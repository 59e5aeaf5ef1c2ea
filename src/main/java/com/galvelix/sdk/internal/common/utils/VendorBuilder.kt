package com.galvelix.sdk.internal.common.utils

import com.galvelix.sdk.models.Vendor

/**
 * The shoe stores business logic differs! We cannot apply the same rules about different shops.
 * That's why here we have this Vendor builder class that can provide a vendor, according to the shop config
 * and the supplier-id.
 * @param mainVendor The main vendor definition.
 * @param externalVendors The external vendors.
 */
abstract class VendorBuilder(
    private val mainVendor: Vendor,
    private val externalVendors: List<Vendor> = emptyList()
) {

    /**
     * Get the vendor information based on the supplier-id - @see [Product] supplier-id parameter.
     */
    fun buildBySupplierId(supplierId: Int?): Vendor = supplierId?.let {
        (listOf(mainVendor) + externalVendors).find {
            // Vendors whose id is null never match. The main vendor comes first, so it wins when
            // ids are duplicated.
            supplierId == it.id?.asInt()
        }
    } ?: mainVendor

    /**
     * Get the proper vendor definition based on all the supplier-ids of a product.
     * @param supplerIds The supplier ids.
     */
    fun getVendor(supplerIds: List<Int>?): Vendor {
        // without any supplier id the main vendor is the active one
        if (supplerIds.isNullOrEmpty()) {
            return mainVendor
        }
        // Unknown ids resolve to the main vendor and are skipped. For ids [1, 7, 9], where 7 is
        // unknown and 9 is external, vendor 9 is returned.
        return supplerIds.map {
            buildBySupplierId(it)
        }.find({
            // the first vendor that differs from the main vendor wins
            it.id != mainVendor.id
        }) ?: mainVendor
    }
}
