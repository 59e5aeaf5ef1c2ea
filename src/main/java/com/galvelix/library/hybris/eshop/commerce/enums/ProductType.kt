/*
 * Product kinds that Jackson reads from strings such as "Shoe" or "GiftCard".
 */
package com.galvelix.library.hybris.eshop.commerce.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ProductType {
    /**
     * Strings not listed here map to UNKNOWN only when Jackson's enum default-value feature is
     * enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN,

    @JsonProperty("Accessoire")
    ACCESSOIRE,

    @JsonProperty("GiftCard")
    GIFT_CARD,

    @JsonProperty("Product")
    PRODUCT,

    @JsonProperty("Shoe")
    SHOE
}
