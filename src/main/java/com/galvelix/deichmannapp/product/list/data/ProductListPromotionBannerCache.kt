/*
 * Keeps the latest category promotion banners in memory, keyed by identifier, so they can be
 * looked up by category code.
 */
package com.galvelix.deichmannapp.product.list.data

import com.galvelix.deichmannapp.weldevex.data.models.CategoryPromotionBanner

class ProductListPromotionBannerCache {
    private val dataCache = HashMap<String, CategoryPromotionBanner>()
    fun getPromotionBanner(categoryCode: String?): CategoryPromotionBanner?{
        // A null category code always yields no banner.
        if (categoryCode == null) {
            return null
        }
        return dataCache[categoryCode]
    }

    fun initPromotionBannersCache(promotionBanners: List<CategoryPromotionBanner>){
        // Clearing first drops banners missing from the new list; with duplicate identifiers, the
        // last one wins.
        dataCache.clear()
        promotionBanners.forEach {
            dataCache[it.identifier] = it
        }
    }
}
