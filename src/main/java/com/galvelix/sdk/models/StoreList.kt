package com.galvelix.sdk.models

/**
 * List of stores
 *
 * @property items list of stores
 */
data class StoreList(
    val items: List<Store> = emptyList()
) {
    /**
     * Computed on every access from items, so it always reflects the current list.
     */
    val isEmpty: Boolean
        get() = items.isEmpty()
}
