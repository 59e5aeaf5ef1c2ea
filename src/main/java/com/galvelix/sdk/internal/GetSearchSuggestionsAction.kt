/*
 * Looks up the requested category in the local database and fails with NotFound if it is missing.
 * It finds the category by numeric id when the id is local and by code otherwise. It then branches
 * on the delegation's platform. For SCAYLE it asks the delegation for suggestions and maps the
 * returned category ids to local category names. It also takes the first image metaname of each
 * product. For HYBRIS the result is always an empty list.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.CategoryFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.actions.SDKAction
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.SearchSuggestion
import com.galvelix.sdk.models.SearchSuggestionList

internal class GetSearchSuggestionsAction(
    private val delegation: Delegation,
    private val database: SDKDatabase,
) : SDKAction<GetSearchSuggestionsParams, SearchSuggestionList> {

    override suspend fun run(params: GetSearchSuggestionsParams): Either<Failure, SearchSuggestionList> {
        val category = if (params.categoryId.isLocal()) {
            database.categoryDao().findById(params.categoryId.asInt())
        } else {
            database.categoryDao().findByCode(params.categoryId.value)
        }

        if (category == null) {
            return Left(CategoryFailure.NotFound(params.categoryId))
        }

        // The remote call always receives the stored category code, even when the caller passed a
        // local numeric id.
        val categoryId = CategoryId(category.code)

        return when (delegation.getPlatform()) {
            Platform.SCAYLE -> callSearchSuggestionsForCharybdis(categoryId, params)
            Platform.HYBRIS -> callSearchSuggestionsForHybris()
        }
    }

    private suspend fun callSearchSuggestionsForCharybdis(
        categoryId: CategoryId,
        params: GetSearchSuggestionsParams,
    ): Either<Failure, SearchSuggestionList> {
        // getOrNull turns a remote failure into null, so a failed request ends as an empty Right
        // rather than a Left.
        val searchSuggestions = delegation.getSearchSuggestions(
            query = params.query,
            categoryId = categoryId.value,
        ).getOrNull()

        val categories = searchSuggestions?.data?.categories ?: listOf()
        val products = searchSuggestions?.data?.products ?: listOf()
        val brands = searchSuggestions?.data?.brands ?: listOf()

        // Brands only count towards the emptiness check; they produce no suggestions.
        if (categories.isEmpty() && products.isEmpty() && brands.isEmpty()) {
            return Right(SearchSuggestionList())
        }

        // Category items with a null id or no local match by code are dropped, and each kept one
        // gets hitCount 0.
        val categorySuggestions = categories.mapNotNull { item ->
            database.categoryDao().findByCode(item.id?.toString() ?: return@mapNotNull null)?.let { category ->
                SearchSuggestion(suggestion = category.name, hitCount = 0)
            }
        }

        // Products without an image, or whose metaname list is empty, add nothing.
        val productSuggestions = products.mapNotNull { it.image?.metaname?.firstOrNull() }
            .map { SearchSuggestion(suggestion = it, hitCount = 0) }

        // Product suggestions come before category suggestions in the result.
        return Right(
            SearchSuggestionList(
                items = productSuggestions + categorySuggestions,
            )
        )
    }

    private fun callSearchSuggestionsForHybris(): Either<Failure, SearchSuggestionList> {
        return Right(SearchSuggestionList())
    }
}
