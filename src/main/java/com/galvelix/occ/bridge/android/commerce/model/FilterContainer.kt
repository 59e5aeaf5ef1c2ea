/*
 * Sealed root that lets each filter kind report whether it has a selection.
 */
package com.galvelix.occ.bridge.android.commerce.model

sealed class FilterContainer {
    abstract fun hasSelection(): Boolean
}
