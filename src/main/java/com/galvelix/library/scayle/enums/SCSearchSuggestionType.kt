/*
 * Search suggestion kinds mapped to camel-case strings; UNKNOWN's value is Unknown, not upper
 * case.
 */
package com.galvelix.library.scayle.enums

enum class SCSearchSuggestionType(val value: String) {
    UNKNOWN("Unknown"),
    BRAND_OR_CATEGORY("brandOrCategory"),
    PRODUCT("product"),
}
