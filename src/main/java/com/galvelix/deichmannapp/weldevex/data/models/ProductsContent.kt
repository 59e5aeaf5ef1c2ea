package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the data for different types of slots and the related content.
 *
 * The concrete type is selected by its serial name when (de)serializing.
 */
@Serializable
sealed class ProductsContent {
    /**
     * Each subclass narrows this to its own ProductsContentData subtype, so callers holding the
     * base type get only the common ProductsContentData.
     */
    abstract val data: ProductsContentData

    /**
     * Serial names here must match the type discriminator in the payload; renaming one breaks
     * decoding of that variant.
     */
    @Serializable
    @SerialName("productList")
    data class Products(override val data: ProductsContentData.ProductRecoContainer) : ProductsContent()

    @Serializable
    @SerialName("productListWithImage")
    data class ProductsWithImage(override val data: ProductsContentData.ProductRecoWithImageContainer) : ProductsContent()

    @Serializable
    @SerialName("recommendationsContainer")
    data class RecommendationsContainer(
        override val data: ProductsContentData.ProductDetailsRecommendationsContainer,
    ) : ProductsContent()
}
