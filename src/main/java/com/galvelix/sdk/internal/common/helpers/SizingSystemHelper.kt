/*
 * Builds size tables from fixed conversion lists: shoe rows pair sizes across EU, UK and US
 * systems, and wear rows hold only a US letter label. A table is made by taking the first
 * requested system, keeping the rows between min and max as looked up in that system, then turning
 * each kept row into one entry per requested system. Shoe tables use a second list with separate
 * US women and men columns for two acronyms. The shoe lists are rebuilt on every call, while the
 * wear list is a single fixed property.
 */
package com.galvelix.sdk.internal.common.helpers

import com.galvelix.library.core.enums.Acronym
import com.galvelix.sdk.internal.utils.SizeUtil
import com.galvelix.sdk.models.SizeSystem
import com.galvelix.sdk.models.SizeTable
import com.galvelix.sdk.models.SizeTableEntry
import com.galvelix.sdk.models.SizeTableRow
import java.util.Locale

/**
 * Used when a caller passes an empty systems list, since firstOrNull then yields null.
 */
private val DEFAULT_SHOE_SYSTEM = SizeSystem.EU
private val DEFAULT_WEAR_SYSTEM = SizeSystem.US_WEAR

@Suppress("unused")
internal object SizingSystemHelper {
    /**
     * The first entry is the lookup system for the bounds, so by default shoe min and max are read
     * as EU sizes.
     */
    val DEFAULT_SHOE_SYSTEMS = listOf(DEFAULT_SHOE_SYSTEM, SizeSystem.UK)
    const val DEFAULT_SHOE_MIN = 36.0
    const val DEFAULT_SHOE_MAX = 50.0

    val DEFAULT_WEAR_SYSTEMS = listOf(DEFAULT_WEAR_SYSTEM)
    /**
     * Bounds are labels that are compared against the wear list ignoring case, so "3xs" also
     * matches.
     */
    const val DEFAULT_WEAR_MIN = "3XS"
    const val DEFAULT_WEAR_MAX = "8XL"


    /**
     * This list sets only eu and uk, so the US columns read 0.0. The EU sizes step from 40.0 to
     * 41.0, so a bound of 40.5 matches no row.
     */
    private fun getShoeMapping(): List<StaticShoeMapping> {
        return listOf(
            StaticShoeMapping(36.0, 3.0),
            StaticShoeMapping(36.5, 3.5),
            StaticShoeMapping(37.0, 4.0),
            StaticShoeMapping(37.5, 4.5),
            StaticShoeMapping(38.0, 5.0),
            StaticShoeMapping(38.5, 5.5),
            StaticShoeMapping(39.0, 6.0),
            StaticShoeMapping(39.5, 6.5),
            StaticShoeMapping(40.0, 7.0),
            StaticShoeMapping(41.0, 7.5),
            StaticShoeMapping(42.0, 8.0),
            StaticShoeMapping(42.5, 8.5),
            StaticShoeMapping(43.0, 9.0),
            StaticShoeMapping(43.5, 9.5),
            StaticShoeMapping(44.0, 10.0),
            StaticShoeMapping(44.5, 10.5),
            StaticShoeMapping(45.0, 11.0),
            StaticShoeMapping(45.5, 11.5),
            StaticShoeMapping(46.0, 12.0),
            StaticShoeMapping(46.5, 12.5),
            StaticShoeMapping(47.0, 13.0),
            StaticShoeMapping(47.5, 13.5),
            StaticShoeMapping(48.0, 14.0),
            StaticShoeMapping(48.5, 14.5),
            StaticShoeMapping(49.0, 15.0),
            StaticShoeMapping(49.5, 15.5),
            StaticShoeMapping(50.0, 16.0),
        )
    }
    /**
     * Order runs from smallest to largest, and filtering relies on it. createWearTable uses each
     * label's position here as its value, so 3XS is 0.0 and 8XL is 13.0.
     */
    private val wearMapping = listOf(
        StaticWearMapping("3XS"),
        StaticWearMapping("XXS"),
        StaticWearMapping("XS"),
        StaticWearMapping("S"),
        StaticWearMapping("M"),
        StaticWearMapping("L"),
        StaticWearMapping("XL"),
        StaticWearMapping("XXL"),
        StaticWearMapping("3XL"),
        StaticWearMapping("4XL"),
        StaticWearMapping("5XL"),
        StaticWearMapping("6XL"),
        StaticWearMapping("7XL"),
        StaticWearMapping("8XL"),
    )

    /**
     * Arguments are eu, uk, usWomen and usMen, so US women runs one above UK and US men one above
     * that. EU values such as 36.66 need an exact match, so a bound of 36.7 matches no row.
     */
    private fun getUsSizeShoeMapping(): List<StaticShoeMapping> {
        return listOf(
            StaticShoeMapping(35.0, 3.0, 4.0, 5.0),
            StaticShoeMapping(36.0, 3.5, 4.5, 5.5),
            StaticShoeMapping(36.66, 4.0, 5.0, 6.0),
            StaticShoeMapping(37.33, 4.5, 5.5, 6.5),
            StaticShoeMapping(38.0, 5.0, 6.0, 7.0),
            StaticShoeMapping(38.66, 5.5, 6.5, 7.5),
            StaticShoeMapping(39.33, 6.0, 7.0, 8.0),
            StaticShoeMapping(40.0, 6.5, 7.5, 8.5),
            StaticShoeMapping(40.66, 7.0, 8.0, 9.0),
            StaticShoeMapping(41.33, 7.5, 8.5, 9.5),
            StaticShoeMapping(42.0, 8.0, 9.0, 10.0),
            StaticShoeMapping(42.66, 8.5, 9.5, 10.5),
            StaticShoeMapping(43.33, 9.0, 10.0, 11.0),
            StaticShoeMapping(44.0, 9.5, 10.5, 11.5),
            StaticShoeMapping(44.66, 10.0, 11.0, 12.0),
            StaticShoeMapping(45.33, 10.5, 11.5, 12.5),
            StaticShoeMapping(46.0, 11.0, 12.0, 13.0),
            StaticShoeMapping(46.66, 11.5, 12.5, 13.5),
            StaticShoeMapping(47.33, 12.0, 13.0, 14.0),
            StaticShoeMapping(48.0, 12.5, 13.5, 14.5),
            StaticShoeMapping(48.66, 13.0, 14.0, 15.0),
            StaticShoeMapping(49.33, 13.5, 14.5, 15.5),
            StaticShoeMapping(50.0, 14.0, 15.0, 16.0),
        )
    }
    /**
     * Only OSP and DSD get the list with US columns; every other acronym gets the EU/UK list.
     */
    private fun getShoeMapping(acronym: Acronym): List<StaticShoeMapping> {
        return when (acronym) {
            Acronym.OSP, Acronym.DSD -> { getUsSizeShoeMapping() }
            else -> getShoeMapping()
        }
    }

    /**
     * Nulls never match, strings match ignoring case, and values of different runtime classes
     * never match.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> compare(lhs: T?, rhs: T?): Boolean {
        if (lhs == null || rhs == null) return false
        // Lowercasing uses the device's default locale, so case folding follows that locale's
        // rules.
        val left = if (lhs is String) lhs.lowercase(Locale.getDefault()) as T else lhs
        val right = if (rhs is String) rhs.lowercase(Locale.getDefault()) as T else rhs
        if (left!!::class != right!!::class) return false
        return left == right
    }
    /**
     * Keeps the rows from the first match of min through the first match of max, inclusive, looked
     * up in the given system. An unmatched min starts at the first row and an unmatched max ends
     * at the last, so an unknown bound widens the range instead of failing. If max sits before min
     * in the list, the range is empty.
     */
    private fun <T> filterSizingList(list: List<StaticBaseMapping<T>>, system: SizeSystem, min: T, max: T): List<StaticBaseMapping<T>> {
        // Find min
        val minIndex = list.indexOfFirst {
            // Doubles are matched by exact equality, so an unmatched min such as 40.5 on the EU/UK
            // list starts the range at row 0.
            compare(it.getSize(system), min)
        }
        // Find max
        val maxIndex = list.indexOfFirst {
            compare(it.getSize(system), max)
        }
        val fromIndex = if (minIndex != -1) minIndex else 0
        // For the EU/UK list with min 38.0 and max 40.0, minIndex is 4 and maxIndex is 8, so
        // subList(4, 9) keeps five rows. With max 37.0, at index 2, toIndex is 3, and maxOf turns
        // the call into subList(4, 4), which is empty.
        val toIndex = if (maxIndex == -1) list.size else maxIndex + 1
        return list.subList(fromIndex, maxOf(fromIndex, toIndex))
    }
    fun createShoeTable(
        acronym: Acronym,
        systems: List<SizeSystem> = DEFAULT_SHOE_SYSTEMS,
        min: Double = DEFAULT_SHOE_MIN,
        max: Double = DEFAULT_SHOE_MAX
    ): SizeTable {
        // Only this system decides which rows are kept; the other systems only add columns.
        val system = systems.firstOrNull() ?: DEFAULT_SHOE_SYSTEM
        val shoeMapping = getShoeMapping(acronym)
        val filteredList = filterSizingList(shoeMapping, system, min, max)
        // Row indexes restart at 0 for the filtered rows rather than keeping their positions in
        // the full mapping.
        val rows = filteredList.mapIndexed { index, map ->
            val entities = SizeTableRow(
                index,
                systems.map { system ->
                    val value = map.getSize(system)
                    // A 0.0 column, such as US on the EU/UK list, gets an empty name string while
                    // its value stays 0.0.
                    val string = if (value > 0.0) value.toString() else ""
                    SizeTableEntry(
                        sizeSystem = system,
                        name = SizeUtil.formatSize(string),
                        value = value
                    )
                }
            )
            entities
        }
        return SizeTable(systems, rows)
    }
    fun createWearTable(
        systems: List<SizeSystem> = DEFAULT_WEAR_SYSTEMS,
        min: String = DEFAULT_WEAR_MIN,
        max: String = DEFAULT_WEAR_MAX
    ): SizeTable {
        // As with shoes, only the first system selects the rows.
        val system = systems.firstOrNull() ?: DEFAULT_WEAR_SYSTEM
        // Only US_WEAR yields labels, so with any other first system non-empty bounds match
        // nothing and all 14 rows are kept.
        val filteredList = filterSizingList(wearMapping, system, min, max)
        val rows = filteredList.mapIndexed { index, map ->
            val entities = SizeTableRow(
                index,
                systems.map { system ->
                    val value = map.getSize(system)
                    SizeTableEntry(
                        sizeSystem = system,
                        name = SizeUtil.formatSize(value),
                        value = wearMapping.indexOf(map).toDouble()
                    )
                }
            )
            entities
        }
        return SizeTable(systems, rows)
    }
}
