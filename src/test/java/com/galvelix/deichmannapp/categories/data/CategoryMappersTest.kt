/*
 * Checks that a Category survives both of its conversions: to a storage row and back through
 * toEntity and toCategory, and through a Parcel as navigation would pass it. The sample category
 * is of type Brands and has no children.
 */
package com.galvelix.deichmannapp.categories.data

import android.os.Parcel
import com.galvelix.occ.bridge.android.commerce.model.Category
import com.galvelix.occ.bridge.android.commerce.model.CategoryType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryMappersTest {

    private val shoes = Category(7, "shoes", "Shoes", CategoryType.Brands, null, "https://img/7.webp")

    @Test
    fun `a category stored as a row comes back with its type and the children passed in`() {
        val child = shoes.copy(id = 8, type = CategoryType.Default)
        // The row keeps the parent id it is given, and maps the type to the entity enum of the
        // same name.
        val row = shoes.toEntity(parentId = 3)

        assertEquals(3, row.parentId)
        assertEquals(CategoryTypeEntity.Brands, row.type)
        // The children of the rebuilt category come only from the list passed to toCategory.
        assertEquals(shoes.copy(categories = listOf(child)), row.toCategory(listOf(child)))
    }

    @Test
    fun `a category tree survives the parcel that navigation hands on`() {
        // The child has a different type and id, so both the nesting and the type of each level
        // are checked.
        val tree = shoes.copy(categories = listOf(shoes.copy(id = 9, type = CategoryType.Trends)))
        val parcel = Parcel.obtain()
        tree.writeToParcel(parcel, 0)
        // Rewinds the parcel; without this, createFromParcel would start reading after the written
        // data.
        parcel.setDataPosition(0)

        assertEquals(tree, Category.CREATOR.createFromParcel(parcel))
    }
}
