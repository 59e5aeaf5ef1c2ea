/*
 * Closed set of kinds for filters where several values can be chosen together.
 */
package com.galvelix.sdk.models

enum class MultiSelectionFilterType {
    BRAND,
    COLOR,
    PATTERN,
    GENERIC,
}
