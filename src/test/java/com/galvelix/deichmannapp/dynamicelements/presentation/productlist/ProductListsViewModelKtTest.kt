/*
 * Checks two helpers of the product list feature on hand-built elements.
 * extractProductListElementsToHide takes a map from element id to UI state and returns the ids to
 * hide, or null when nothing qualifies. numberOfDisplayedProductItems gives the tile count for one
 * list. list builds a ProductList with visibility BOTH, and state pairs an element's elementId
 * with a UI state carrying a null third argument.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import arrow.core.nonEmptyListOf
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementData
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which product lists of a page are hidden, and how many tiles a list shows. */
class ProductListsViewModelKtTest {
    /**
     * Product codes are the strings "1" up to size, so size 14 yields fourteen codes; size is also
     * passed as the sixth constructor argument.
     */
    private fun list(id: String, title: String? = null, size: Int = 3) = ProductListType.ProductList(
        DynamicContentFeedElement.ProductList(id, title, null, (1..size).map { "$it" }, null, size, null, DynamicElementVisibility.BOTH)
    )

    private fun state(type: ProductListType, listState: DynamicElementProductListListUiState) =
        type.elementId to DynamicElementProductListUiState(type, listState, null)

    @Test
    fun `only lists that loaded without products are hidden`() {
        val campaign = ProductListType.ProductRecommendationsCampaign(
            CampaignName("pdp-recos"), ProductIdentifier.Any("1"), DynamicElementData.ProductRecommendationsTwoLineHeader(emptyList(), null, null)
        )
        // Only the two plain lists in Empty or in Success with no products should be hidden;
        // Loading, Error and the campaign's Empty all stay visible.
        val states = mapOf(
            state(list("empty"), DynamicElementProductListListUiState.Empty),
            state(list("none-found"), DynamicElementProductListListUiState.Success(emptyList())),
            state(list("loading"), DynamicElementProductListListUiState.Loading(emptyList())),
            state(list("failed"), DynamicElementProductListListUiState.Error(Failure.Unhandled(RuntimeException()))),
            state(campaign, DynamicElementProductListListUiState.Empty),
        )
        // The expected order matches the map's insertion order, and the result is a non-empty
        // list.
        assertEquals(nonEmptyListOf("empty", "none-found"), extractProductListElementsToHide(states))
        // Filtering the map down to the loading list leaves nothing to hide, and the result is
        // then null rather than an empty list.
        assertNull(extractProductListElementsToHide(states.filterKeys { it.id == "loading" }))
    }

    @Test
    fun `a list with a header shows ten tiles, one without shows all of its products`() {
        // numberOfDisplayedProductItems is reached through ProductListsViewModel as the receiver,
        // so it is only callable inside this scope.
        with(ProductListsViewModel) {
            // Fourteen products with the title Boots show 10 tiles, while the same fourteen with
            // no title show all 14.
            assertEquals(10 to 14, list("titled", "Boots", 14).numberOfDisplayedProductItems() to list("plain", size = 14).numberOfDisplayedProductItems())
        }
    }
}
