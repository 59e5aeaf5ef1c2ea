/*
 * Supplies one Comparator whose ordering is picked by an integer fixed at construction, covering
 * names, byte arrays, layout nodes, keys, files, ranks, UUIDs, vendors, number pairs, sizes,
 * measurements and search filter options. Each branch casts both arguments to the type it expects,
 * so passing other types throws ClassCastException. Some branches sort in descending order by
 * swapping the operands, and any kind outside 0 to 13 falls through to filter-option comparison.
 */
package app.cache

import android.util.Size
import com.galvelix.deichmannapp.cart.presentation.model.compareVendors
import com.galvelix.library.hybris.eshop.commerce.models.SearchFilterValue
import com.galvelix.sdk.internal.hybris.mappers.compareFilterOptions
import com.galvelix.sdk.models.Vendor
import keys.SortKey
import layout.PlacedNode
import measure.Measured
import naming.NameConstants
import ordering.SortKeyed
import ordering.Sortable
import ranking.Ranked
import ranking.RankedValue
import java.io.File
import kotlin.Pair
import kotlin.uuid.Uuid

/** One comparator class for several orderings, chosen by [kind]. */
class SortingComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                val namedEntry1 = o1 as NamedEntry
                val namedEntry2 = o2 as NamedEntry
                namedEntry1.name.compareTo(namedEntry2.name)
            }

            1 -> {
                val arr1 = o1 as ByteArray
                val arr2 = o2 as ByteArray
                // Arrays of different length sort by length alone, so [9] comes before [1, 2];
                // equal-length arrays compare the first differing signed byte, putting -128 before
                // 1.
                if (arr1.size == arr2.size) {
                    for (i in arr1.indices) {
                        val c1 = arr1[i]
                        val c2 = arr2[i]
                        if (c1 != c2) return (c1 - c2).toInt()
                    }
                    0
                } else {
                    arr1.size - arr2.size
                }
            }

            2 -> {
                val node1 = o1 as PlacedNode
                val node2 = o2 as PlacedNode
                val weight1 = node1.layoutState.params.weight
                val weight2 = node2.layoutState.params.weight
                // Ascending weight, with depth breaking ties between equal weights.
                if (weight1 == weight2) {
                    node1.depth.compareTo(other = node2.depth)
                } else {
                    weight1.compareTo(weight2)
                }
            }

            3 -> {
                val keyed1 = o1 as SortKeyed
                val keyed2 = o2 as SortKeyed
                // Operands are swapped, giving descending key order.
                keyed2.key.compareTo(keyed1.key)
            }

            4 -> {
                val sortable1 = o1 as Sortable
                val sortable2 = o2 as Sortable
                (sortable1 as SortKey).key.compareTo((sortable2 as SortKey).key)
            }

            5 -> {
                val file1 = o1 as File
                val file2 = o2 as File
                // Newest file first: a later lastModified value sorts earlier.
                file2.lastModified().compareTo(file1.lastModified())
            }

            6 -> {
                val ranked1 = o1 as Ranked
                val ranked2 = o2 as Ranked
                (ranked1 as RankedValue).value.compareTo((ranked2 as RankedValue).value)
            }

            7 -> {
                val val1 = o1 as Uuid
                val val2 = o2 as Uuid
                val1.compareTo(val2)
            }

            8 -> compareVendors(o1 as Vendor, o2 as Vendor)

            9 -> {
                val file1 = o1 as File
                val file2 = o2 as File
                // Descending by file name.
                file2.name.compareTo(file1.name)
            }

            10 -> {
                val file1 = o1 as File
                val file2 = o2 as File
                // Both names must be at least NameConstants.prefixLength characters long, or
                // substring throws; only this prefix is compared, so files sharing it compare as
                // equal.
                val name1 = file1.name.substring(startIndex = 0, endIndex = NameConstants.prefixLength)
                val name2 = file2.name.substring(startIndex = 0, endIndex = NameConstants.prefixLength)
                name1.compareTo(name2)
            }

            11 -> {
                val pair1 = o1 as Pair<*, *>
                val pair2 = o2 as Pair<*, *>
                // Orders pairs by second minus first, ascending: (2, 5) spans 3 and (1, 10) spans
                // 9, giving -6.
                val diff1 = (pair1.second as Number).toInt() - (pair1.first as Number).toInt()
                val diff2 = (pair2.second as Number).toInt() - (pair2.first as Number).toInt()
                diff1 - diff2
            }

            12 -> {
                val size1 = o1 as Size
                val size2 = o2 as Size
                // Areas are computed as Long and reduced with signum, so 1920x1080 against
                // 1280x720 yields 1 rather than the raw difference.
                val area1 = size1.width.toLong() * size1.height
                val area2 = size2.width.toLong() * size2.height
                java.lang.Long.signum(area1 - area2)
            }

            13 -> {
                val measured1 = o1 as Measured
                val measured2 = o2 as Measured
                measured1.value.compareTo(measured2.value)
            }

            else -> compareFilterOptions(o1 as SearchFilterValue, o2 as SearchFilterValue)
        }
    }
}
