/*
 * Holds the top slot content as a list of BaseStoreElement items.
 */
package com.galvelix.deichmannapp.contentful.data.models.basestore

data class BaseStoreData(
    val topSlot: List<BaseStoreElement>
)
