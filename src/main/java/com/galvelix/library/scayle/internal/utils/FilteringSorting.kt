/*
 * Turns facets into filter query parameters, and passes a sort through only when it is marked
 * selected.
 */
package com.galvelix.library.scayle.internal.utils

import com.galvelix.library.scayle.enums.SCFacetVisualizationType.CHECKBOX
import com.galvelix.library.scayle.enums.SCFacetVisualizationType.COLOR_ROW
import com.galvelix.library.scayle.enums.SCFacetVisualizationType.LIST
import com.galvelix.library.scayle.enums.SCFacetVisualizationType.SLIDER
import com.galvelix.library.scayle.enums.SCFacetVisualizationType.SORTEDLIST
import com.galvelix.library.scayle.models.SCFacet
import com.galvelix.library.scayle.models.SCSort

internal class FilteringSorting {

  /**
   * Each facet gives one filters[code] pair whose value depends on its visualization type; other
   * types add nothing.
   */
  private fun generateURLQueries(facets: List<SCFacet>): List<Pair<String, String>> {
    val filters = mutableListOf<Pair<String, String>>()
    facets.forEach {
      when(it.facetVisualizationType){
        CHECKBOX -> {
          // Only the first value is used; an empty value list yields the text null.
          filters.addAll(listOf("filters[${it.code}]" to "${it.values.firstOrNull()?.code}"))
        }
        SLIDER -> {
          filters.addAll(listOf( "filters[${it.code}]" to "${it.minValue}~${it.maxValue}"))
        }
        LIST, COLOR_ROW, SORTEDLIST -> {
          // Ids a and b for code c give the value a&filters[c]=b, so the extra ids ride inside one
          // value as repeated keys.
          val filterString = it.values.map { value ->
            value.id
          }.mapIndexed { index, s ->
            if (index == 0) {
              s
            } else {
              "filters[${it.code}]=$s"
            }

          }.joinToString("&")
          filters.addAll(listOf("filters[${it.code}]" to filterString))
        }
        else -> {}
      }
    }
    return filters

  }

  fun generateFiltersQuery(facets: List<SCFacet>): Map<String, String> {
    // toMap keeps the last pair for a duplicate key, so two facets sharing a code leave only the
    // later one.
    return generateURLQueries(facets).toMap()
  }

  fun selectedSort(sort: SCSort?): SCSort? {
    return if (sort?.selected == true) sort else null
  }
}
