/*
 * Searches a three-level category tree with findCategoryByCode.
 */
package com.galvelix.deichmannapp.core.utils

import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DynamicContentFeedElementUtilsTest {

    /**
     * Uses the code as both id and name, so the name of the result shows which node matched.
     */
    private fun category(code: String, vararg children: Category) =
        Category(CategoryId(code), code, children = children.toList(), asset = Asset.Icon("", false))

    private val tree = listOf(
        category("women", category("women-shoes", category("women-boots"))),
        category("men"),
    )

    @Test
    fun `a category is found at any depth of the tree and an unknown code gives null`() {
        // women-boots sits two levels below women, so the search has to go into children.
        assertEquals("women-boots", findCategoryByCode("women-boots", tree)?.name)
        assertEquals("men", findCategoryByCode("men", tree)?.name)
        // An unknown code gives null.
        assertNull(findCategoryByCode("kids", tree))
    }
}
