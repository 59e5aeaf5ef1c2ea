/*
 * Builds slider items for a category. If the category has descendants, the items come from its own
 * rebuilt child tree. Otherwise the items are its siblings under the parent node, with the current
 * category flagged. The category is found by code unless its id is local, and a missing row
 * returns CategoryFailure.NotFound.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.CategoryFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.utils.CategoryTreeUtil
import com.galvelix.sdk.models.DSCategorySlider
import com.galvelix.sdk.models.DSCategorySliderItem

internal class GetCategorySliderAction(private val database: SDKDatabase) : SDKAction<GetCategorySliderActionParams, DSCategorySlider> {

    override suspend fun run(parameters: GetCategorySliderActionParams): Either<Failure, DSCategorySlider> = with(parameters) {
        val entity = (if (!categoryId.isLocal()) database.categoryDao().findByCode(categoryId.value) else database.categoryDao().findById(categoryId.asInt()))
            ?: return Left(CategoryFailure.NotFound(categoryId))

        val entities = database.categoryDao().findByNode("${entity.node}.%")
        if (entities.isNotEmpty()) {
            // In this branch every item is created with the flag set to false.
            val categories = CategoryTreeUtil.rebuild(entities, entity.node).map { DSCategorySliderItem(it.id, it.name, false) }

            Right(DSCategorySlider(categories))
        } else {
            // Without children, show the siblings under the parent node and mark the current one
            val parentId = entity.node.split(".").dropLast(1).joinToString(".")

            // The siblings come from the parent's descendants. Only the item whose id equals
            // categoryId gets true.
            val children = CategoryTreeUtil.rebuild(database.categoryDao().findByNode("$parentId.%"), parentId)
                .map { DSCategorySliderItem(it.id, it.name, it.id == categoryId) }

            Right(DSCategorySlider(children))
        }
    }
}
