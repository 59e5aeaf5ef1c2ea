package com.galvelix.deichmannapp.categories.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.CategoryFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class GetCategoryByTarget(private val shopConnector: ShopConnector) :
    Interactor<String, Pair<String, String?>> {


    override suspend fun run(params: String): Either<Failure, Pair<String, String?>> {
        // A target without a "c" segment followed by digits has no id and fails before any lookup.
        val id = extractNumber(params) ?: return Left(CategoryFailure.CategoryNotFound(params))
        // A failed name lookup still succeeds below with a null name, so only the id is
        // guaranteed.
        val categoryName = when (val result = shopConnector.getCategory(id)) {
            is Right -> result.value?.name
            is Left -> null
        }
        return Right(Pair(id, categoryName))
    }

    // Returns the number that follows the "c" segment in the path
    private fun extractNumber(path: String): String? {
        // Only a path with a "c" segment passes this check, for example "/cart/5" gives null.
        if (path.contains("/c/") || path.startsWith("c/")) {
            // Matches the run of digits directly after the "c" segment:
            // "/shoes/c/123/page2" gives "123".
            val regex = "(?:^|/)c/(\\d+)".toRegex()
            val matchResult = regex.find(path)
            return matchResult?.groupValues?.get(1)
        } else {
            return null
        }
    }

}
