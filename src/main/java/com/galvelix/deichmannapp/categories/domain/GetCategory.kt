/*
 * Fetches one category by id from the shop connector. A null id and any lookup failure both become
 * NoMatchingCategories, and the connector's own failure is dropped.
 */
package com.galvelix.deichmannapp.categories.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.Category

class GetCategory(private val shopConnector: ShopConnector) : Interactor<String?, Category> {

    override suspend fun run(params: String?): Either<Failure, Category> {
        // A null id fails before any connector call, so the failure carries a null
        // parentCategoryId.
        if (params == null) return Left(CategoryTreeFailure.NoMatchingCategories(params))

        val result = shopConnector.getCategory(params)
                var category = when(result) {
                    is Right -> result.value
                    is Left -> null
                }

        return if (category == null)
            Left(CategoryTreeFailure.NoMatchingCategories(params))
        else
            Right(category)
    }

}
