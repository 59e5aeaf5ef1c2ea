/*
 * Room row for the category_entity table, keyed by id; parentId points to the parent row and is
 * null for top-level categories, so the tree is stored flat.
 */
package com.galvelix.deichmannapp.categories.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "category_entity"
)
data class CategoryEntity(
    @PrimaryKey
    val id: Int,
    val code: String,
    val name: String,
    val type: CategoryTypeEntity,
    val link: String,
    val productsLink: String?,
    val itemsLink: String?,
    val parentId: Int?,
    val imageUrl: String?
)
