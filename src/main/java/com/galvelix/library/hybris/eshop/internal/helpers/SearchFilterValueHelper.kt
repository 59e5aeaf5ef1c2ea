/*
 * Prepares search filter values for display. filter drops values that are neither selected nor
 * have any hits, and format rewrites display names in place, changing only PRICE filters.
 * getGradient maps a colour name or numeric code to a list of hex colour strings. Null input lists
 * become empty lists.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType
import com.galvelix.library.hybris.eshop.commerce.models.SearchFilterValue

object SearchFilterValueHelper {

    fun filter(filterValues: List<SearchFilterValue>?): List<SearchFilterValue> {
        return filterValues?.filter {
            // A missing selected flag counts as unselected and a missing count as 0, so a value
            // with neither is dropped.
            val selected = it.selected ?: false
            val count = it.count ?: 0
            // Keeps selected values whatever their count, plus unselected ones with a count above
            // zero; e.g. selected=false with count=0 is removed, while selected=true with count=0
            // stays.
            selected || (!selected && count > 0)
        }.orEmpty()
    }

    fun format(filterType: SearchFilterType, filterValues: List<SearchFilterValue>?) =
            filterValues?.map {
                // Mutates the given objects and returns the same instances, so the input list sees
                // the new names too; a null name is formatted as an empty string.
                it.displayName = formatDisplayName(filterType, it.displayName.orEmpty())
                it
            }.orEmpty()

    private fun formatDisplayName(type: SearchFilterType, displayName: String): String {
        return when (type) {
            // Only price filters go through DisplayNamePriceHelper, with the acronym from
            // AcronymHolder; every other type keeps its name unchanged.
            SearchFilterType.PRICE -> DisplayNamePriceHelper.format(AcronymHolder.acronym, displayName)
            else -> displayName
        }
    }

    /**
     * Matching is exact and case-sensitive, and unknown or null names give an empty list. Codes
     * "1" to "11" return the same lists as white through silver in the order listed, and some
     * names return several colours, e.g. silver two and multicolor seven.
     */
    fun getGradient(name: String?): List<String> {
        return when (name) {
            "white" -> listOf("#FFFFFFFF")
            "grey" -> listOf("#FF818788")
            "black" -> listOf("#FF000000")
            "brown" -> listOf("#FF8E5832")
            "orange" -> listOf("#FFE1910C")
            "green" -> listOf("#FF56A53A")
            "pink" -> listOf("#FFDE1C79")
            "blue" -> listOf("#FF2540AF")
            "multicolor" -> listOf("#FF172A6D", "#FF28B2BA", "#FF5CBA4D", "#FFD8BB27",
                    "#FFF32C1F", "#FFB42167", "#FF18296F")
            "yellow" -> listOf("#FFFFE600")
            "silver" -> listOf("#FFD3D6DD", "#FF8F8D8E")
            "transparent" -> listOf("#FFEDEDED", "#FFFFFFFF", "#FFEFEFEF")
            "beige" -> listOf("#FFE1C699")
            "lilac" -> listOf("#FF7A2C96")
            "turquoise" -> listOf("#FF2C9C91")
            "olive" -> listOf("#FF546525")
            "red" -> listOf("#FFDC0D00")
            "bronze" -> listOf("#FFD18C59", "#FFEEA575")
            "purple" -> listOf("#FF7A2C96")
            "gold" -> listOf("#FFF9D974", "#FFB79238")
            "defaultColorRange" -> listOf("#FFFFFFFF")
            "1" -> listOf("#FFFFFFFF")
            "2" -> listOf("#FF818788")
            "3" -> listOf("#FF000000")
            "4" -> listOf("#FF8E5832")
            "5" -> listOf("#FFE1910C")
            "6" -> listOf("#FF56A53A")
            "7" -> listOf("#FFDE1C79")
            "8" -> listOf("#FF2540AF")
            "9" -> listOf("#FF172A6D", "#FF28B2BA", "#FF5CBA4D",
                    "#FFD8BB27", "#FFF32C1F", "#FFB42167", "#FF18296F")
            "10" -> listOf("#FFFFE600")
            "11" -> listOf("#FFD3D6DD", "#FF8F8D8E")
            else -> emptyList()
        }
    }

}
