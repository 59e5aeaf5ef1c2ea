/*
 * Lists the product information pages that can be shown, each tied to the string resource used for
 * its title.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R

/**
 * titleRes holds a resource ID for lookup, not the title text.
 */
enum class ProductInfoPage(@StringRes val titleRes: Int) {
    DescriptionAndMaterial(R.string.pdp_product_information_info_material_title),
    SizeTable(R.string.pdp_product_information_size_chart_title),
    Delivery(R.string.pdp_product_information_delivery_return_title),
    Rating(R.string.pdp_product_information_ratings_title),
    Availability(R.string.scanner_pdp_menu_availability),
    Outfit(R.string.scanner_pdp_menu_outfit)
}
