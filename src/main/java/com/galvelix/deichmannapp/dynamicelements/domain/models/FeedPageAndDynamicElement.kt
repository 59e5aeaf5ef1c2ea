/*
 * Holds a content page id string together with a DynamicContentFeed value.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

data class FeedPageAndDynamicElement(
    val contentPageId: String,
    val dynamicElementBaseStore: DynamicContentFeed,
)
