/*
 * Pairs a URL string with a map of header names to values.
 */
package com.galvelix.library.hybris.models

data class HybrisMyAccountUrl(
    val headers: Map<String, String>,
    val url: String
)
