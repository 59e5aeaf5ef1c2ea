/*
 * Builds size tables for shoes and wear from fixed, ordered size lists. createShoeTable picks a
 * shoe list by acronym and createWearTable uses the wear list. Both cut their list to a min..max
 * range, found in the first requested sizing system through filterSizingList and compare. They
 * then make one row per size, with one entry per requested system. Shoe entries carry the numeric
 * size, and wear entries carry the label plus the size's position in the full wear list as a
 * number.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTable
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTableEntry
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTableRow
import java.util.Locale

object SizingSystemHelper {

    /**
     * These bounds match the first and last entries of shoeMapping (EU) and wearMapping, so the
     * default tables span those whole lists.
     */
    const val DEFAULT_SHOE_MIN = 36.0
    const val DEFAULT_SHOE_MAX = 50.0
    const val DEFAULT_WEAR_MIN = "3XS"
    const val DEFAULT_WEAR_MAX = "8XL"

    /**
     * The first system in each list is the one the min and max bounds are matched against.
     */
    val DEFAULT_SHOE_SYSTEMS = listOf(DEFAULT_SHOE_SYSTEM, SizingSystem.UK)
    val DEFAULT_WEAR_SYSTEMS = listOf(DEFAULT_WEAR_SYSTEM)

    /**
     * Ordered from smallest to largest; createWearTable uses each entry's index here as its
     * numeric value, so the order matters.
     */
    private val wearMapping = listOf(
            StaticWearMapping("3XS"),
            StaticWearMapping("XXS"), StaticWearMapping("XS"), StaticWearMapping("S"),
            StaticWearMapping("M"), StaticWearMapping("L"), StaticWearMapping("XL"),
            StaticWearMapping("XXL"), StaticWearMapping("3XL"), StaticWearMapping("4XL"),
            StaticWearMapping("5XL"), StaticWearMapping("6XL"), StaticWearMapping("7XL"),
            StaticWearMapping("8XL"))

    /**
     * The custom getter builds a new list on every read: 27 rows from EU 36.0 to 50.0.
     */
    private val shoeMapping: List<StaticShoeMapping>
        get() = listOf(
                StaticShoeMapping(eu = 36.0, uk = 3.0),
                StaticShoeMapping(eu = 36.5, uk = 3.5),
                StaticShoeMapping(eu = 37.0, uk = 4.0),
                StaticShoeMapping(eu = 37.5, uk = 4.5),
                StaticShoeMapping(eu = 38.0, uk = 5.0),
                StaticShoeMapping(eu = 38.5, uk = 5.5),
                StaticShoeMapping(eu = 39.0, uk = 6.0),
                StaticShoeMapping(eu = 39.5, uk = 6.5),
                StaticShoeMapping(eu = 40.0, uk = 7.0),
                StaticShoeMapping(eu = 41.0, uk = 7.5),
                StaticShoeMapping(eu = 42.0, uk = 8.0),
                StaticShoeMapping(eu = 42.5, uk = 8.5),
                StaticShoeMapping(eu = 43.0, uk = 9.0),
                StaticShoeMapping(eu = 43.5, uk = 9.5),
                StaticShoeMapping(eu = 44.0, uk = 10.0),
                StaticShoeMapping(eu = 44.5, uk = 10.5),
                StaticShoeMapping(eu = 45.0, uk = 11.0),
                StaticShoeMapping(eu = 45.5, uk = 11.5),
                StaticShoeMapping(eu = 46.0, uk = 12.0),
                StaticShoeMapping(eu = 46.5, uk = 12.5),
                StaticShoeMapping(eu = 47.0, uk = 13.0),
                StaticShoeMapping(eu = 47.5, uk = 13.5),
                StaticShoeMapping(eu = 48.0, uk = 14.0),
                StaticShoeMapping(eu = 48.5, uk = 14.5),
                StaticShoeMapping(eu = 49.0, uk = 15.0),
                StaticShoeMapping(eu = 49.5, uk = 15.5),
                StaticShoeMapping(eu = 50.0, uk = 16.0))

    /**
     * Used for OSP and DSD. The first row has EU 0.0, so with the default EU bounds the range
     * starts at EU 36.0 (index 1) and that row is left out; if it were shown in EU it would get an
     * empty display name.
     */
    private val usSizeShoeMapping: List<StaticShoeMapping>
        get() = listOf(
                StaticShoeMapping(eu = 0.0, uk = 3.0, us = 4.0, mex = 5.0),
                StaticShoeMapping(eu = 36.0, uk = 3.5, us = 4.5, mex = 5.5),
                StaticShoeMapping(eu = 36.66, uk = 4.0, us = 5.0, mex = 6.0),
                StaticShoeMapping(eu = 37.33, uk = 4.5, us = 5.5, mex = 6.5),
                StaticShoeMapping(eu = 38.0, uk = 5.0, us = 6.0, mex = 7.0),
                StaticShoeMapping(eu = 38.66, uk = 5.5, us = 6.5, mex = 7.5),
                StaticShoeMapping(eu = 39.33, uk = 6.0, us = 7.0, mex = 8.0),
                StaticShoeMapping(eu = 40.0, uk = 6.5, us = 7.5, mex = 8.5),
                StaticShoeMapping(eu = 40.66, uk = 7.0, us = 8.0, mex = 9.0),
                StaticShoeMapping(eu = 41.33, uk = 7.5, us = 8.5, mex = 9.5),
                StaticShoeMapping(eu = 42.0, uk = 8.0, us = 9.0, mex = 10.0),
                StaticShoeMapping(eu = 42.66, uk = 8.5, us = 9.5, mex = 10.5),
                StaticShoeMapping(eu = 43.33, uk = 9.0, us = 10.0, mex = 11.0),
                StaticShoeMapping(eu = 44.0, uk = 9.5, us = 10.5, mex = 11.5),
                StaticShoeMapping(eu = 44.66, uk = 10.0, us = 11.0, mex = 12.0),
                StaticShoeMapping(eu = 45.33, uk = 10.5, us = 11.5, mex = 12.5),
                StaticShoeMapping(eu = 46.0, uk = 11.0, us = 12.0, mex = 13.0),
                StaticShoeMapping(eu = 46.66, uk = 11.5, us = 12.5, mex = 13.5),
                StaticShoeMapping(eu = 47.33, uk = 12.0, us = 13.0, mex = 14.0),
                StaticShoeMapping(eu = 48.0, uk = 12.5, us = 13.5, mex = 14.5),
                StaticShoeMapping(eu = 48.66, uk = 13.0, us = 14.0, mex = 15.0),
                StaticShoeMapping(eu = 49.33, uk = 13.5, us = 14.5, mex = 15.5),
                StaticShoeMapping(eu = 50.0, uk = 14.0, us = 15.0, mex = 16.0))

    private fun getShoeMapping(acronym: Acronym): List<StaticShoeMapping> {
        return if (acronym == Acronym.OSP || acronym == Acronym.DSD) {
            usSizeShoeMapping
        } else {
            shoeMapping
        }
    }

    /**
     * Decides whether a size matches a bound. Null on either side never matches, strings are
     * lowercased with the default locale so "xs" matches "XS", and values of different runtime
     * classes never match. Doubles must be exactly equal, so a bound of 36.6 finds no row in
     * usSizeShoeMapping, whose entry is 36.66.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> compare(first: T?, second: T?): Boolean {
        return if (first != null && second != null) {
            var a = first
            var b = second
            if (a is String) {
                a = a.lowercase(Locale.getDefault()) as T
            }
            if (b is String) {
                b = b.lowercase(Locale.getDefault()) as T
            }
            if (a!!::class.java == b!!::class.java) {
                a == b
            } else {
                false
            }
        } else {
            false
        }
    }

    // Range from the first entry matching start up to and including the first entry matching end;
    // a missing bound falls back to the start or end of the list.
    private fun <T> filterSizingList(list: List<StaticBaseMapping<T>>, system: SizingSystem, start: T, end: T): List<StaticBaseMapping<T>> {
        // Only the first match counts for each bound; e.g. wearMapping with start "S" and end "XL"
        // gives indices 3 and 6, so subList(3, 7) returns S, M, L, XL.
        val startIndex = list.indexOfFirst { compare(it.getSize(system), start) }
        val endIndex = list.indexOfFirst { compare(it.getSize(system), end) }
        // If the end bound comes before the start in the list, toIndex is smaller than fromIndex
        // and the range is empty.
        val fromIndex = if (startIndex != -1) startIndex else 0
        val toIndex = if (endIndex != -1) endIndex + 1 else list.size
        // maxOf keeps subList from throwing when toIndex < fromIndex; the result is a view of the
        // given list.
        return list.subList(fromIndex, maxOf(fromIndex, toIndex))
    }

    /**
     * A bound that isn't exactly equal to an entry falls back to the list edge. With the defaults
     * and an acronym other than OSP or DSD, this gives 27 rows, each with an EU entry such as
     * "36.0" and a UK entry such as "3.0".
     */
    fun createShoeTable(acronym: Acronym,
                        systems: List<SizingSystem> = DEFAULT_SHOE_SYSTEMS,
                        min: Double = DEFAULT_SHOE_MIN,
                        max: Double = DEFAULT_SHOE_MAX): SizingSystemTable {
        // An empty systems list still filters by EU but produces rows with no entries.
        val system = systems.firstOrNull() ?: DEFAULT_SHOE_SYSTEM
        val mapping = filterSizingList(getShoeMapping(acronym), system, min, max)
        // The row index is the position within the filtered range, starting at 0, not the position
        // in the full table.
        val rows = mapping.mapIndexed { index, staticMapping ->
            val cols = arrayListOf<SizingSystemTableEntry>()
            systems.forEach {
                // Sizes of 0 or less keep their numeric value but get an empty display name.
                val value = staticMapping.getSize(it)
                cols.add(SizingSystemTableEntry(
                        sizingSystem = it,
                        displayName = if (value > 0) value.toString() else "",
                        value = value))
            }
            SizingSystemTableRow(index, cols)
        }
        return SizingSystemTable(systems, rows)
    }

    fun createWearTable(systems: List<SizingSystem> = DEFAULT_WEAR_SYSTEMS,
                        min: String = DEFAULT_WEAR_MIN,
                        max: String = DEFAULT_WEAR_MAX): SizingSystemTable {
        // Wear bounds are matched case-insensitively against the first system's labels.
        val system = systems.firstOrNull() ?: DEFAULT_WEAR_SYSTEM
        val mapping = filterSizingList(wearMapping, system, min, max)
        val rows = mapping.mapIndexed { index, staticMapping ->
            val cols = arrayListOf<SizingSystemTableEntry>()
            // This is the position in the full wearMapping, not in the range: for "M".."XL", rows
            // 0 to 2 carry values 4.0, 5.0 and 6.0. indexOf finds the entry because the rows come
            // from that same stored list.
            val order = wearMapping.indexOf(staticMapping).toDouble()
            systems.forEach {
                val value = staticMapping.getSize(it)
                cols.add(SizingSystemTableEntry(
                        sizingSystem = it,
                        displayName = value,
                        value = order))
            }
            SizingSystemTableRow(index, cols)
        }
        return SizingSystemTable(systems, rows)
    }

}
