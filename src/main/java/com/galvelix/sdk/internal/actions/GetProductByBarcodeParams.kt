package com.galvelix.sdk.internal.actions

/**
 * Parameters for retrieving a [com.galvelix.sdk.models.Product] by its Barcode.
 *
 * @param [barcode] The barcode of a [com.galvelix.sdk.models.Product] to fetch.
 */
data class GetProductByBarcodeParams(
    val barcode: String,
)
