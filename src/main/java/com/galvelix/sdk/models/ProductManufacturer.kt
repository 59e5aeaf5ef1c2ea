/*
 * Plain data record for a product manufacturer's name, address lines, country and link.
 */
package com.galvelix.sdk.models

data class ProductManufacturer(
    val name: String,
    val line1: String,
    val line2: String,
    val country: String,
    val url: String
)
