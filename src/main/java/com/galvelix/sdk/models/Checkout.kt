/*
 * Bundles a cart id with a URL and a map of string headers.
 */
package com.galvelix.sdk.models

data class Checkout(val cartId: CartId, val headers: Map<String, String>, val url: String)
