package com.galvelix.deichmannapp.contentful.data.models.productlistpage

import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageElement

/**
 * The ProductListPage represents the ProductList-Content page.
 *
 * @property id Unique identifier.
 * @property contentId The id of the content.
 * @property title The title.
 * @property topSlot List of [ContentPageElement].
 * @property navigationSlot List of [ContentPageElement].
 */
class ProductListPage(
    val id: String,
    val contentId: String? = null,
    val title: String? = null,
    val topSlot: List<ContentPageElement>,
    val navigationSlot: List<ContentPageElement>
)
