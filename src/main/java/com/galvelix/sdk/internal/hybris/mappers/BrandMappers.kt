/*
 * Maps Hybris brand responses to SDK brands. Single brands, plain lists and the Brands wrapper all
 * go through toBrand, which drops any brand whose code convertId rejects. The Either variant turns
 * such a dropped brand into a Corrupted failure.
 */
package com.galvelix.sdk.internal.hybris.mappers

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.library.hybris.eshop.commerce.models.Brand
import com.galvelix.library.hybris.eshop.commerce.models.Brands
import com.galvelix.sdk.failures.BrandFailure
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Brand as DmBrand
import com.galvelix.sdk.models.BrandId
import com.galvelix.sdk.models.BrandList as DmBrandList
import com.galvelix.sdk.models.Query

internal fun Brand.toBrand(): DmBrand? {
    // A code that convertId rejects makes the whole brand null. A missing name or description
    // becomes an empty string, and a missing top-brand flag becomes false.
    val id = code.convertId() ?: return null
    return DmBrand(
        id = BrandId(id),
        name = name ?: "",
        description = description ?: "",
        image = image?.toAssetImage(),
        isTopBrand = topBrand ?: false,
        query = _links?.products?.href?.let { Query(it) },
    )
}

/**
 * A null brands array yields an empty DmBrandList instead of null.
 */
internal fun Brands.toBrandList(): DmBrandList = brands?.toList()?.toBrands() ?: DmBrandList()

internal fun List<Brand>.toBrands(): DmBrandList = DmBrandList(
    items = this.mapNotNull { it.toBrand() },
)

/**
 * The caller's expected id goes into the failure, because the response's own code could not be
 * converted.
 */
internal fun Brand.toVerifiedBrandEither(expectedId: BrandId): Either<BrandFailure, DmBrand> =
    toBrand()?.let { Right(it) } ?: Left(BrandFailure.Corrupted(expectedId))
