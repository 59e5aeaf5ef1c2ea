/*
 * Describes a vendor as immutable data, where only isPartner and name have no default and the
 * companion builds partner vendors.
 */
package com.galvelix.sdk.models

public data class Vendor(
    val id: VendorId? = null,
    val isPartner: Boolean,
    val address: Address.Vendor? = null,
    val name: String,
) {
    public companion object {
        /**
         * Sets isPartner to true and, unlike the constructor, requires an id.
         */
        public fun partner(
            id: VendorId,
            name: String,
            address: Address.Vendor? = null,
        ): Vendor = Vendor(
            id = id,
            isPartner = true,
            address = address,
            name = name,
        )
    }
}
