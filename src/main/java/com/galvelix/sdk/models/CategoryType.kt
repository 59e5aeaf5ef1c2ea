/*
 * Enumerates four category kinds: default, brands, product sets and trends.
 */
package com.galvelix.sdk.models

enum class CategoryType {
    DEFAULT, BRANDS, PRODUCT_SETS, TRENDS
}
