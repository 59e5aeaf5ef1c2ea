/*
 * Closed hierarchy of dynamic element kinds, each with a numeric id. Since the class is sealed, a
 * when over DynamicElement can cover every subclass without an else branch.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

sealed class DynamicElement {
    abstract val id: Int
    /**
     * Each subclass narrows this to one specific DynamicElementData container type.
     */
    abstract val data: DynamicElementData

    data class Products(override val id: Int, override val data: DynamicElementData.ProductRecoContainer) :
        DynamicElement()

    data class ProductsWithImage(override val id: Int, override val data: DynamicElementData.ProductRecoWithImageContainer) :
        DynamicElement()

    data class ProductRecommendations(
        override val id: Int,
        override val data: DynamicElementData.ProductRecommendationsTwoLineHeader,
    ) : DynamicElement()

    data class Header(override val id: Int, override val data: DynamicElementData.HeaderContainer) :
        DynamicElement()

    data class Static(override val id: Int, override val data: DynamicElementData.StaticContainer) :
        DynamicElement()
}
