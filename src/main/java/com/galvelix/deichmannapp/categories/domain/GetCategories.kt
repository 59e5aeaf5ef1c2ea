/*
 * Loads the whole category tree from the shop connector. When a parent id is given, it narrows the
 * tree to that category's direct children, found by depth-first search. A failed load is treated
 * as an empty list, so a connector error and a missing or childless category all end as
 * NoMatchingCategories.
 */
package com.galvelix.deichmannapp.categories.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.Category

class GetCategories constructor(
    private val shopConnector: ShopConnector
) : Interactor<Int?, List<Category>> {

    override suspend fun run(params: Int?): Either<Failure, List<Category>> {
        var categories = when(val result = shopConnector.getAllCategories()) {
            is Right -> result.value
            is Left -> emptyList()
        }

        params?.let { categories = getChildren(it, categories) }

        return if (categories.isEmpty())
            // With a null id, the failure carries the string "null", because toString on a null
            // Int gives that.
            Left(CategoryTreeFailure.NoMatchingCategories(params.toString()))
        else
            Right(categories)
    }

    // Depth-first search for the category with the given id; returns its children
    private fun getChildren(categoryId: Int, items: List<Category>) : List<Category> {
        items.forEach { category ->
            if (category.id.asInt() == categoryId)
                return category.children

            // An empty result from a subtree counts as not found, so the search goes on with the
            // next sibling.
            getChildren(categoryId, category.children)
                .takeIf { it.isNotEmpty() }
                ?.let { return it }
        }

        return emptyList()
    }
}
