/*
 * Adapts a vendor click into the view model's vendor handler, passing the vendor along.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.sdk.models.Vendor

internal class VendorInfoClick(private val viewModel: CartViewModel) : (Vendor) -> Unit {
    override fun invoke(vendor: Vendor) {
        viewModel.onVendorClick(vendor)
    }
}
