/*
 * Holds one base store's id, reference, title, image and content slots; only the header campaign
 * slot may be null.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

data class DynamicElementBaseStore(
    val id: String,
    val baseStoreReference: String,
    val title: String,
    val image: DynamicElementImage,
    val appOnlyHeaderSlot: DynamicContentFeedElement.Campaign?,
    val discoverSlot: DynamicContentFeed,
    val appOnlyCategorySlot: DynamicContentFeed
)
