/*
 * Groups a cart id with a URL and a map of string headers.
 */
package com.galvelix.library.scayle.models

data class ScayleCheckout(
    val cartId: String,
    val headers: Map<String, String>,
    val url: String,
)
