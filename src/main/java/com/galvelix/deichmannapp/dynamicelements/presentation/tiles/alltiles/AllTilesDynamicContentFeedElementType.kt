/*
 * Wraps the two teaser kinds of feed element in one sealed type, so a when over it is exhaustive
 * with exactly these two cases.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement

sealed interface AllTilesDynamicContentFeedElementType {

    data class TeaserWrapper(val element: DynamicContentFeedElement.TeaserWrapper): AllTilesDynamicContentFeedElementType

    data class MiniTeaserWrapper(val element: DynamicContentFeedElement.MiniTeaserWrapper): AllTilesDynamicContentFeedElementType
}
