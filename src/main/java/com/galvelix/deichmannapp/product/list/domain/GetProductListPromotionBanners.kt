/*
 * Fetches the product list promotion banners from the WeldeVex flexible campaign named in the app
 * configuration. On success the response is mapped into CategoryPromotionBanner items. A Failure
 * is returned unchanged as the Left value.
 */
package com.galvelix.deichmannapp.product.list.domain

import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.weldevex.data.models.CategoryPromotionBanner
import com.galvelix.deichmannapp.product.list.data.toCategoryPromotionBanners
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import arrow.core.Either as Result
import arrow.core.Either.Left as ResultError
import arrow.core.Either.Right as ResultSuccess

class GetProductListPromotionBanners(private val appConfig: AppConfiguration,
                                     private val weldeVex: WeldeVex) : Interactor<Unit, List<CategoryPromotionBanner>> {

    /**
     * withContext runs the request on the IO dispatcher, and the result returns to the caller's
     * context.
     */
    override suspend fun run(params: Unit): Result<Failure, List<CategoryPromotionBanner>> = withContext(Dispatchers.IO) {
        // A response with no usable choices gives a success with an empty list, not an error.
        when (val result = weldeVex.flexibleCampaign(
            appConfig.weldeVexConfiguration.productListPromotionBannersCampaignName,
            null
        )) {
            is ResultSuccess -> ResultSuccess(result.value.toCategoryPromotionBanners())
            is ResultError -> result
        }
    }
}
