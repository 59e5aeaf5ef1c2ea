/*
 * Builds sizing tables for shoes and wear from fixed lists of StaticBaseMapping subclasses. Each
 * table method picks a list and cuts it to the rows between a start and an end size with
 * filterSizingList. It then turns each remaining mapping into a row with one entry per requested
 * system. The range is located only through the first system, and bounds are matched by exact
 * value through compare rather than by ordering. A bound that is not found therefore widens the
 * range to that end of the list.
 */
package com.galvelix.library.eshop.helpers

import com.galvelix.library.common.enums.Acronym
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem
import com.galvelix.library.eshop.commerce.models.SizingSystemTable
import com.galvelix.library.eshop.commerce.models.SizingSystemTableEntry
import com.galvelix.library.eshop.commerce.models.SizingSystemTableRow
import java.util.Locale

/**
 * These are fallbacks used to locate the range when the caller passes an empty systems list.
 */
private val DEFAULT_SHOE_SYSTEM = SizingSystem.EU
private val DEFAULT_WEAR_SYSTEM = SizingSystem.US_WEAR

@Suppress("MemberVisibilityCanBePrivate")
object SizingSystemHelper {
    /**
     * DEFAULT_WEAR_MIN and DEFAULT_WEAR_MAX are the first and last labels in wearMapping, and 36.0
     * and 50.0 are the first and last first-argument values in shoeMapping.
     */
    const val DEFAULT_SHOE_MIN = 36.0
    const val DEFAULT_SHOE_MAX = 50.0
    const val DEFAULT_WEAR_MIN = "3XS"
    const val DEFAULT_WEAR_MAX = "8XL"
    val DEFAULT_SHOE_SYSTEMS = listOf(DEFAULT_SHOE_SYSTEM, SizingSystem.UK)
    val DEFAULT_WEAR_SYSTEMS = listOf(DEFAULT_WEAR_SYSTEM)
    /**
     * This is declared with a getter, so a new list is built on every access, whereas wearMapping
     * is built once.
     */
    private val shoeMapping
        get() = listOf(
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
            StaticShoeMapping(50.0, 16.0)
    )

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
        StaticWearMapping("8XL")
    )

    /**
     * This four-value table is chosen by getShoeMapping for OSP and DSD, and it is also rebuilt on
     * each access.
     */
    private val usSizeShoeMapping
        get() = listOf(
            StaticShoeMapping(0.0, 3.0, 4.0, 5.0),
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
            StaticShoeMapping(50.0, 14.0, 15.0, 16.0)
        )

    private fun getShoeMapping(acronym: Acronym) = when (acronym) {
        Acronym.OSP,
        Acronym.DSD -> usSizeShoeMapping
        else -> shoeMapping
    }

    fun createShoeTable(
        acronym: Acronym, systems: List<SizingSystem> = DEFAULT_SHOE_SYSTEMS,
        min: Double = DEFAULT_SHOE_MIN, max: Double = DEFAULT_SHOE_MAX
    ): SizingSystemTable {
        // Only the first system decides the range; with an empty systems list the fallback still
        // selects rows, but each row then has no entries.
        val firstSystem = systems.firstOrNull() ?: DEFAULT_SHOE_SYSTEM
        val sizes = getShoeMapping(acronym).filterSizingList(firstSystem, min, max)
        // Row indices count from 0 within the filtered range, not from positions in the full
        // mapping.
        val rows = sizes.mapIndexed { index, shoeSize ->
            SizingSystemTableRow(index, systems.map {
                val size = shoeSize.getSize(it)
                // A size of zero or below gets an empty label but keeps its numeric value, e.g.
                // 0.0 yields the text "" and the value 0.0.
                SizingSystemTableEntry(it, if (size > 0) size.toString() else "", size)
            })
        }
        return SizingSystemTable(systems, rows)
    }

    fun createWearTable(
        systems: List<SizingSystem> = DEFAULT_WEAR_SYSTEMS,
        min: String = DEFAULT_WEAR_MIN, max: String = DEFAULT_WEAR_MAX
    ): SizingSystemTable {
        val firstSystem = systems.firstOrNull() ?: DEFAULT_WEAR_SYSTEM
        val sizes = wearMapping.filterSizingList(firstSystem, min, max)
        val rows = sizes.mapIndexed { index, wearSize ->
            val value = wearMapping.indexOf(wearSize).toDouble()
            SizingSystemTableRow(index, systems.map {
                val size = wearSize.getSize(it)
                SizingSystemTableEntry(it, size, value)
            })
        }
        return SizingSystemTable(systems, rows)
    }

    // strings are compared case-insensitively; values of different classes never match
    private infix fun <T> T?.compare(other: T?): Boolean {
        // A null on either side never matches, so an entry whose size is null in the chosen system
        // cannot serve as a bound.
        return when {
            this == null -> false
            other == null -> false
            else -> {
                // Lowercasing uses the default locale, so label matching follows the device
                // locale.
                val equalsLeft = if (this is String) this.lowercase(Locale.getDefault()) else this
                val equalsRight = if (other is String) other.lowercase(Locale.getDefault()) else other
                if (equalsLeft!!::class != equalsRight!!::class) {
                    false
                } else equalsLeft == equalsRight
            }
        }
    }

    private fun <T> List<StaticBaseMapping<T>>.filterSizingList(system: SizingSystem, startSize: T, endSize: T): List<StaticBaseMapping<T>> {
        // Only the first match of each bound counts. E.g. a start at index 2 and an end at index 5
        // give subList(2, 6), which is four rows. A start at 3 and an end at 1 give maxOf(2, 3) =
        // 3 and subList(3, 3), which is empty.
        var firstIdx = indexOfFirst { it.getSize(system) compare startSize }
        var lastIdx = indexOfFirst { it.getSize(system) compare endSize }

        // A missing end bound runs to the end of the list; if the end is found before the start,
        // the range is empty.
        return subList(
                if (firstIdx != -1) firstIdx else 0,
                if (lastIdx != -1) maxOf(lastIdx + 1, firstIdx) else size
        )
    }
}
