/*
 * Fetches all categories from the shop connector and drops the top-level default category. It
 * flattens the nested tree into entities linked to their parents and hands the list to the
 * category DAO. A fetch failure is returned unchanged, and storage is not touched.
 */
package com.galvelix.deichmannapp.categories.domain

import com.galvelix.deichmannapp.categories.data.CategoryEntity
import com.galvelix.deichmannapp.categories.data.toEntity
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.occ.bridge.android.commerce.model.Category
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import arrow.core.Either as Result
import arrow.core.Either.Left as ResultError
import arrow.core.Either.Right as ResultSuccess

/**
 * Loads and persists the category tree.
 */
class UpdateCategoryTree(
    private val shopConnector: ShopConnector,
    private val storage: Storage,
    private val localeProvider: LocaleProvider,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Result<Failure, Unit> {
        return when (val result = shopConnector.getAllCategories()) {
            is ResultSuccess -> {
                // Only top-level categories are filtered, so a nested category with the default
                // code is still stored.
                result.value
                    .filterNot { it.code == CATEGORY_CODE_DEFAULT }
                    .flattenEntityTree()
                    .let { storage.categoryDao.replaceCategories(it) }
                ResultSuccess(Unit)
            }

            is ResultError -> result
        }
    }

    /**
     * Depth-first, each parent comes before its descendants and children get their parent entity's
     * id. Example: A with children B and C, and B with child D, gives A(null), B(A.id), D(B.id),
     * C(A.id). A null child list adds nothing.
     */
    private fun List<Category>.flattenEntityTree(parentId: Int? = null): List<CategoryEntity> {
        return flatMap { apiCategory ->
            val entityCategory = apiCategory.toEntity(parentId)
            listOf(entityCategory) +
                    (apiCategory.categories?.flattenEntityTree(entityCategory.id) ?: emptyList())
        }
    }

    companion object {

        private const val CATEGORY_CODE_DEFAULT = "default-shoes"
    }
}
