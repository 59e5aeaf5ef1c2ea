/*
 * Holds the screen state of a dynamic content page and derives from it what the page shows. The
 * raw fields (feed, loading flag, failure, hidden element ids) are folded into one
 * ContentFeedState, and the companion extension filters hidden elements out of it. The derived
 * values are computed in the constructor, so each copy of the state recomputes them.
 */
package com.galvelix.deichmannapp.contentful.presentation.model

import arrow.core.NonEmptyList
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.core.utils.isLastViewedProductsProductList
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.ContentPageUpdates
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.product.domain.ObserveLastViewedProductIds
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure

data class ContentPageState(
    val baseStore: Initialisable<BaseStore?>,
    val contentPageIdParam: Initialisable<ContentPageUpdates.ContentPageIdParam>,
    val location: Initialisable<String>,
    val dynamicContentFeed: DynamicContentFeed? = null,
    val isLoading: Boolean = false,
    val loadFailure: Failure? = null,
    val hiddenElementsIds: NonEmptyList<String>? = null,
    val language: Language? = null,
) {
    sealed interface ContentFeedState {
        data object Loading : ContentFeedState

        data class Error(val failure: Failure) : ContentFeedState

        data class ContentFeed(
            val dynamicElementItems: List<DynamicContentFeedElement>?,
        ) : ContentFeedState {
            // Taken from the first "last viewed products" product list in the feed, if any
            val lastViewedProducts: ObserveLastViewedProductIds.LastViewedProductIdsAndTitle? =
                dynamicElementItems
                    ?.find { it.isLastViewedProductsProductList() }
                    ?.let { newProductList ->
                        newProductList as DynamicContentFeedElement.ProductList
                        // This relies on the matched element being a ProductList, because any
                        // other element type would throw ClassCastException at this cast.
                        ObserveLastViewedProductIds.LastViewedProductIdsAndTitle(
                            newProductList.title,
                            newProductList.productReferences.map { ProductIdentifier.ProductId(it) },
                        )
                    }
        }
    }

    val pageTitle = dynamicContentFeed?.title

    /**
     * This is true only for a reload over a feed that is already shown; a first load with no feed
     * yet gives false.
     */
    val isLoadingRefresh = isLoading && dynamicContentFeed != null

    // Already loaded elements are kept visible while loading or after a failure
    val contentFeedState =
        when {
            // Loading is checked before failure, so when both are set, an existing feed still
            // shows; otherwise the state is Loading.
            isLoading -> {
                if (dynamicContentFeed?.elements != null) {
                    ContentFeedState.ContentFeed(dynamicContentFeed.elements.withoutHiddenElements(hiddenElementsIds))
                } else {
                    ContentFeedState.Loading
                }
            }
            // An error screen appears only when no elements exist; for example, a failed refresh
            // over a shown feed keeps the ContentFeed.
            loadFailure != null -> {
                if (dynamicContentFeed?.elements == null) {
                    ContentFeedState.Error(loadFailure)
                } else {
                    ContentFeedState.ContentFeed(dynamicContentFeed.elements.withoutHiddenElements(hiddenElementsIds))
                }
            }
            else -> {
                // With no feed and no failure, the result is an empty ContentFeed rather than
                // Loading.
                ContentFeedState.ContentFeed(
                    dynamicContentFeed?.elements?.withoutHiddenElements(hiddenElementsIds) ?: emptyList(),
                )
            }
        }

    companion object {
        /**
         * A null id list hides nothing, because the null-safe contains only counts as a match when
         * it equals true.
         */
        fun List<DynamicContentFeedElement>.withoutHiddenElements(
            hiddenElementsIds: NonEmptyList<String>?,
        ): List<DynamicContentFeedElement> = filterNot { hiddenElementsIds?.contains(it.id) == true }
    }
}
