/*
 * Combines a feed's store, page id, location and title with its collected content. It derives the
 * visible `content` once, at construction, from `rawContent` and the hidden ids, and keeps the
 * same Error, Loading or Success case.
 */
package com.galvelix.deichmannapp.contentful.presentation.model

import arrow.core.NonEmptyList
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.user.domain.model.BaseStore

/**
 * Wrapper of [FeedContentState].
 *
 * [rawContent] represents all collected data.
 * [content] is filtered to hide all items in [hiddenContentFeedElementIds].
 */
data class FeedState(
    val baseStore: Initialisable<BaseStore?>,
    val contentPageId: Initialisable<ContentPageId>,
    val location: Initialisable<String>,
    val title: String?,
    val rawContent: FeedContentState,
    val hiddenContentFeedElementIds: NonEmptyList<String>? = null,
) {

    /**
     * Evaluated only when the state is built, so new hidden ids need a new FeedState copy. Each
     * branch keeps the rawContent subtype and replaces only its element list.
     */
    val content: FeedContentState =
        when (rawContent) {
            is FeedContentState.Error -> rawContent.copy(dynamicElementItems = getDynamicElementItems())
            is FeedContentState.Loading -> rawContent.copy(dynamicElementItems = getDynamicElementItems())
            is FeedContentState.Success -> rawContent.copy(dynamicElementItems = getDynamicElementItems())
        }

    private fun getDynamicElementItems(): List<DynamicContentFeedElement> =
        rawContent.dynamicElementItems.filter {
            // A null id list hides nothing, because the safe call yields null, which is not true.
            // With hidden ids [a, b], only elements whose id is a or b are dropped, and order is
            // kept.
            hiddenContentFeedElementIds?.contains(it.id) != true
        }
}
