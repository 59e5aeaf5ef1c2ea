/*
 * Bundles an Acronym with a shop-service base URL string.
 */
package com.galvelix.library.scayle.models

import com.galvelix.library.core.enums.Acronym

data class ScayleMockConfig(
		val acronym: Acronym,
		val baseUrlShopService: String)
