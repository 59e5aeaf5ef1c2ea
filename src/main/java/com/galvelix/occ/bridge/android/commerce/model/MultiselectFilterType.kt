/*
 * App-side kinds of multiselect filter, each mapped one-to-one from the SDK's
 * MultiSelectionFilterType.
 */
package com.galvelix.occ.bridge.android.commerce.model

enum class MultiselectFilterType {
    Brand,
    Color,
    Pattern,
    Generic
}
