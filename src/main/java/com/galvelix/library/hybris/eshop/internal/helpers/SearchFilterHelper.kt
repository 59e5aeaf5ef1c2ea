/*
 * Derives price bounds and a filter type from a search filter's name and its values' labels.
 * getMin and getMax parse only price filters, reading each display name as one price, a range
 * split at "-", or an open bound marked by "<" or ">"; any other name, or a null list, gives 0.
 * getType maps known names directly and judges the rest by their value names.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType
import com.galvelix.library.hybris.eshop.commerce.models.SearchFilterValue
import kotlin.math.roundToInt

object SearchFilterHelper {

    private fun isPriceFilter(name: String?) = (name == "filter-price" || name == "filter-pricerange")

    private fun getPrice(priceText: String) =
            priceText
                    .replace(">", "")
                    .replace("<", "")
                    .replace("=", "")
                    .replace(",", ".")
                    .replace("'", "")
                    .trim()
                    .toDouble()

    private fun getMaxPrice(priceText:String) = getPrice(priceText).roundToInt()

    /**
     * One below the price, but never under 1: "10" gives 9 and "1,5" gives 1.
     */
    private fun getMinPrice(priceText:String) = Math.max(getPrice(priceText) - 1, 1.0).roundToInt()

    fun getMax(name: String?, filterValues: List<SearchFilterValue>?): Int
            = if (isPriceFilter(name) && filterValues != null) {
        val priceList = filterValues.mapNotNull { it.displayName }
        var max = 0
        priceList.forEach {
            // Labels "10 - 50" and "50 - 100" give 100; the first label holding ">" ends the scan,
            // so "> 100" returns 120 whatever follows.
            if (!it.contains(">") && !it.contains(">=")) {
                it.split("-")
                        .map { price -> getMaxPrice(price) }
                        .toSet()
                        .forEach { price ->
                            if (price > max)
                                max = price
                        }
            }
            else return@getMax getMaxPrice(it.replace(">", "")) + 20
        }
        max
    } else 0

    fun getMin(name: String?, filterValues: List<SearchFilterValue>?): Int
            = if (isPriceFilter(name) && filterValues != null) {
        val priceList = filterValues.mapNotNull { it.displayName }
        // 0 means no price yet, which is why the check below takes any price while min is 0.
        var min = 0
        priceList.forEach {
            // A label holding "<" returns 1 at once; otherwise "10 - 50" and "50 - 100" give 9.
            if (!it.contains("<") && !it.contains("<=")) {
                it.split("-")
                        .map { price -> getMinPrice(price) }
                        .toSet()
                        .forEach { price ->
                            if (price < min || min == 0)
                                min = price
                        }
            }
            else return@getMin 1
        }
        min
    } else 0

    fun getType(name: String?, filterValues: List<SearchFilterValue>?) : SearchFilterType
            = when (name) {
        "filter-sizeEU" -> SearchFilterType.SIZE
        "filter-sizeUK" -> SearchFilterType.SIZE
        "filter-cat" -> SearchFilterType.UNKNOWN
        "filter-size" -> SearchFilterType.SIZE
        "filter-colorRange" -> SearchFilterType.COLOR
        "filter-pattern" -> SearchFilterType.IMAGE
        "filter-brand" -> SearchFilterType.BRAND
        "filter-color" -> SearchFilterType.COLOR
        "filter-price" -> SearchFilterType.PRICE
        "filter-pricerange" -> SearchFilterType.PRICE
        else -> {
            // A null value list gives UNKNOWN; an empty one gives SELECTION, since any finds no
            // boolean name.
            filterValues?.map{ it.name ?: ""}?.run {
                when {
                    any { it == "true" || it == "false" } -> SearchFilterType.BOOLEAN
                    else -> SearchFilterType.SELECTION
                }
            } ?: SearchFilterType.UNKNOWN
        }
    }
}
