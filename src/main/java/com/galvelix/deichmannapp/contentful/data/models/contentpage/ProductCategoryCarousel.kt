/*
 * Describes a carousel filled from a category; categoryId, product count and in-stock filter may
 * all be null.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ProductCategoryCarousel(

    val id: String,
    val title: String?,
    val teaserText: String?,
    val categoryId: String?,
    val numberOfProducts: Double?,
    val inStockOnly: Boolean?,
    val displayedOn: List<String>
) : ContentPageElement
