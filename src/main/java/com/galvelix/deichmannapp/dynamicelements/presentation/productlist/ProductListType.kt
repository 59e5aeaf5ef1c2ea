package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementData
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * A sealed interface that represents various types of product lists.
 */
sealed interface ProductListType {

    /**
     * The unique identifier of the product list element.
     */
    val elementId: ProductListElementId

    /**
     * Indicates whether the product list has a title.
     */
    val hasTitle: Boolean

    /**
     * The title of the product list, if available.
     */
    val title: String?

    /**
     * Indicates whether the product list has a subtitle.
     */
    val hasSubtitle: Boolean

    /**
     * The subtitle of the product list, if available.
     */
    val subtitle: String?

    /**
     * Indicates whether the product list has either a title or a subtitle.
     */
    val hasTitleOrSubtitle: Boolean

    /**
     * Represents a product list with a list of product references.
     *
     * @property productList The ProductList object containing the product list details.
     */
    data class ProductList(val productList: DynamicContentFeedElement.ProductList) : ProductListType {
        /**
         * Each getter reads the wrapped element on every access, so a copy with a changed element
         * changes the id and titles with it.
         */
        override val elementId: ProductListElementId get() = ProductListElementId(productList.id)
        override val hasTitle: Boolean get() = productList.hasTitle
        override val title: String? get() = productList.title
        override val hasSubtitle: Boolean get() = productList.hasSubtitle
        override val subtitle: String? get() = productList.subtitle
        override val hasTitleOrSubtitle: Boolean get() = productList.hasTitleOrSubtitle

        /**
         * The size of the product list.
         */
        val size: Int get() = productList.productReferences.size
    }

    /**
     * Represents a category product list with a list of product references; the [elementId] property returns
     * the ID of the product list. Apart from its type, it behaves the same as a normal [ProductList].
     * @property [productList] The ProductList object containing the product list details.
     */
    data class ProductCategoryList(val productList: DynamicContentFeedElement.ProductList) : ProductListType {
        /**
         * Same id and title mapping as ProductList, so both variants built from one element yield
         * equal ids; only the type differs.
         */
        override val elementId: ProductListElementId get() = ProductListElementId(productList.id)
        override val hasTitle: Boolean get() = productList.hasTitle
        override val title: String? get() = productList.title
        override val hasSubtitle: Boolean get() = productList.hasSubtitle
        override val subtitle: String? get() = productList.subtitle
        override val hasTitleOrSubtitle: Boolean get() = productList.hasTitleOrSubtitle
    }

    /**
     * Represents a product list of recommended products.
     *
     * @property recoCampaign The [DynamicContentFeedElement.RecoCampaign] object containing the details of the recommended products.
     */
    data class ProductRecos(val recoCampaign: DynamicContentFeedElement.RecoCampaign) : ProductListType {
        /**
         * The id is taken from the recommendation campaign element, so it must be unique among the
         * lists on one page.
         */
        override val elementId: ProductListElementId get() = ProductListElementId(recoCampaign.id)
        override val hasTitle: Boolean get() = recoCampaign.hasTitle
        override val title: String? get() = recoCampaign.title
        override val hasSubtitle: Boolean get() = recoCampaign.hasSubtitle
        override val subtitle: String? get() = recoCampaign.subtitle
        override val hasTitleOrSubtitle: Boolean get() = recoCampaign.hasTitleOrSubtitle
    }

    /**
     * Represents a product list of products recommended for a given product.
     *
     * @property dynamicCampaignName Name of the OCC campaign
     * @property recommendationsForProductIdentifier Product identifier for which the recommendations will be fetched
     * @property recommendationsTwoLineHeader [DynamicElementData.ProductRecommendationsTwoLineHeader] Header title/subtitle displayed
     * for the product recommendation campaign
     */
    data class ProductRecommendationsCampaign(
        val dynamicCampaignName: CampaignName,
        val recommendationsForProductIdentifier: ProductIdentifier,
        val recommendationsTwoLineHeader: DynamicElementData.ProductRecommendationsTwoLineHeader,
    ) : ProductListType {
        /**
         * Unlike the other variants, the id comes from the campaign name, so two elements with the
         * same campaign name share one id.
         */
        override val elementId: ProductListElementId
            get() = ProductListElementId(dynamicCampaignName.name)
        /**
         * The title counts as present only when it is neither null nor blank, so a whitespace-only
         * title is treated as absent.
         */
        override val hasTitle: Boolean get() = !recommendationsTwoLineHeader.title.isNullOrBlank()
        override val title: String? get() = recommendationsTwoLineHeader.title
        override val hasSubtitle: Boolean get() = !recommendationsTwoLineHeader.subtitle.isNullOrBlank()
        override val subtitle: String? get() = recommendationsTwoLineHeader.subtitle
        /**
         * Derived from the two checks above, so a header with a blank title and subtitle gives
         * false.
         */
        override val hasTitleOrSubtitle: Boolean get() = hasTitle || hasSubtitle
    }
}
