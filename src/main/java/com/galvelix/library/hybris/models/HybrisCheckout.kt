/*
 * Carries a cart id, request headers and URL for a checkout.
 */
package com.galvelix.library.hybris.models

data class HybrisCheckout(val cartId: String, val headers: Map<String, String>, val url: String)
