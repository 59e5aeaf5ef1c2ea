/*
 * Bundles platform, environment, acronym, language, price formatters, cart constraints and vendor
 * builder into one internal value; as a data class, copy can change one setting and keep the rest.
 */
package com.galvelix.sdk.models.configuration

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.models.CartConstraints

internal data class Configuration(
    val platform: Platform,
    val environment: Environment,
    val acronym: Acronym,
    val language: Language,
    val priceFormatter: PriceFormatter,
    val secondaryPriceFormatter: PriceFormatter? = null,
    val cartConstraints: CartConstraints,
    val vendorBuilder: VendorBuilder,
)
