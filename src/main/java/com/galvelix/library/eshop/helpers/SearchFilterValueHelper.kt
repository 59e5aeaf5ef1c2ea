/*
 * Prepares search filter values for display. filter drops values that are neither selected nor
 * have a positive count. format rewrites display names in place, using price-specific formatting
 * for PRICE filters. getGradient maps a color name or numeric key to a list of ARGB hex strings.
 * The methods share no state and can be called in any order, and both list methods return an empty
 * list for null input.
 */
package com.galvelix.library.eshop.helpers

import com.galvelix.library.eshop.commerce.models.SearchFilterType
import com.galvelix.library.eshop.commerce.models.SearchFilterValue
import com.galvelix.library.eshop.internal.helpers.AcronymHolder

object SearchFilterValueHelper {

    fun filter(filterValues: List<SearchFilterValue>?): List<SearchFilterValue> {
        if (filterValues == null) {
            return emptyList()
        }

        // keeps values that are selected or still have matches
        return filterValues.filter {
            // A null selected flag counts as not selected and a null count as zero, so a value
            // with both null is dropped.
            val isSelected = it.selected ?: false
            val count = it.count ?: 0

            isSelected || count > 0
        }
    }

    fun format(filterType: SearchFilterType, filterValues: List<SearchFilterValue>?): List<SearchFilterValue> {
        // This mutates each value's displayName and returns the same instances, so the elements of
        // the caller's list change too; a null name is formatted as an empty string.
        return filterValues?.map {
            it.displayName = formatDisplayName(filterType, it.displayName.orEmpty())

            it
        } ?: emptyList()
    }

    /**
     * Only PRICE names go through DisplayNamePriceHelper with the acronym from AcronymHolder;
     * every other type keeps its name unchanged.
     */
    private fun formatDisplayName(type: SearchFilterType, displayName: String): String = when (type) {
        SearchFilterType.PRICE -> {
            DisplayNamePriceHelper.format(AcronymHolder.acronym, displayName)
        }
        else -> displayName
    }

    /**
     * Keys match exactly and case-sensitively, and an unknown or null name gives an empty list;
     * some numeric keys return the same lists as named ones, e.g. "9" matches "multicolor" and "3"
     * matches "black".
     */
    fun getGradient(name: String?): List<String> = when (name) {
        "transparent" -> listOf("#FFEDEDED", "#FFFFFFFF", "#FFEFEFEF")
        "bronze" -> listOf("#FFD18C59", "#FFEEA575")
        "orange" -> listOf("#FFE1910C")
        "purple" -> listOf("#FF7A2C96")
        "silver" -> listOf("#FFD3D6DD", "#FF8F8D8E")
        "yellow" -> listOf("#FFFFE600")
        "turquoise" -> listOf("#FF2C9C91")
        "red" -> listOf("#FFDC0D00")
        "blue" -> listOf("#FF2540AF")
        "gold" -> listOf("#FFF9D974", "#FFB79238")
        "grey" -> listOf("#FF818788")
        "pink" -> listOf("#FFDE1C79")
        "beige" -> listOf("#FFE1C699")
        "black" -> listOf("#FF000000")
        "brown" -> listOf("#FF8E5832")
        "green" -> listOf("#FF56A53A")
        "lilac" -> listOf("#FF7A2C96")
        "olive" -> listOf("#FF546525")
        "white" -> listOf("#FFFFFFFF")
        "multicolor" -> listOf("#FF172A6D", "#FF28B2BA", "#FF5CBA4D", "#FFD8BB27", "#FFF32C1F", "#FFB42167", "#FF18296F")
        "defaultColorRange" -> listOf("#FFFFFFFF")
        "1" -> listOf("#FFFFFFFF")
        "2" -> listOf("#FF818788")
        "3" -> listOf("#FF000000")
        "4" -> listOf("#FF8E5832")
        "5" -> listOf("#FFE1910C")
        "6" -> listOf("#FF56A53A")
        "7" -> listOf("#FFDE1C79")
        "8" -> listOf("#FF2540AF")
        "9" -> listOf("#FF172A6D", "#FF28B2BA", "#FF5CBA4D", "#FFD8BB27", "#FFF32C1F", "#FFB42167", "#FF18296F")
        "10" -> listOf("#FFFFE600")
        "11" -> listOf("#FFD3D6DD", "#FF8F8D8E")
        else -> emptyList()
    }
}
