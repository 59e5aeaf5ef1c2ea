/*
 * Fetches the slider entries for a category from the shop connector and turns each one into a
 * FilterElement. A connector failure passes through unchanged as Left. An empty item list gives an
 * empty Right rather than a failure.
 */
package com.galvelix.deichmannapp.categories.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.CategoryId

class GetCategorySliderElements constructor(
    private val shopConnector: ShopConnector
) : Interactor<CategoryId, List<FilterElement>> {

    override suspend fun run(params: CategoryId): Either<Failure, List<FilterElement>> {
        val result = shopConnector.getCategorySlider(params.value)
        val filterItes = when(result) {
            is Right -> Right(result.value)
            is Left -> Left(result.value)
        }
        return when(filterItes) {
            is Right -> Right(
                filterItes.value.items.map { FilterElement(it.localizedName, it.categoryId.value, it.isSelected) }
            )
            is Left -> Left(filterItes.value)
        }
    }

}
