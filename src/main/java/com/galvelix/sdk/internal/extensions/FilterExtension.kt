/*
 * Turns SDK Filter models into Hybris search parameters and merges fresh filter lists into
 * existing ones. Each concrete filter yields at most one key-to-values pair, or none when nothing
 * is selected. toHybrisQueryParameters collects those pairs into a map, and
 * toHybrisOSPQueryParameters flattens that map into one colon-joined string. merge keeps the old
 * filter list's shape and copies selections from the new list onto it, dropping the priceValue and
 * navigation filters.
 */
package com.galvelix.sdk.internal.extensions

import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.Filter.BooleanFilter
import com.galvelix.sdk.models.Filter.MultiSelectionFilter
import com.galvelix.sdk.models.Filter.SingleSelectionFilter
import com.galvelix.sdk.models.Filter.SliderFilter
import okhttp3.internal.toImmutableList

/**
 * Any other Filter kind, including a Container reaching this point, yields no parameter.
 */
fun Filter.toHybrisQueryParameter(): Pair<String, List<String>>? =
  when (this) {
    is BooleanFilter -> toHybrisQueryParameter()
    is SingleSelectionFilter -> toHybrisQueryParameter()
    is MultiSelectionFilter -> toHybrisQueryParameter()
    is SliderFilter -> toHybrisQueryParameter()
    else -> null
  }

private fun BooleanFilter.toHybrisQueryParameter(): Pair<String, List<String>>? {
  // Only a true value produces a parameter, e.g. id "sale" gives ("sale", ["true"]). A false value
  // drops the filter entirely.
  val selectedOptionIds = value.takeIf { it } ?: run { return null }
  return id.value to listOf("$selectedOptionIds")
}

/**
 * Collects the ids of every selected option. Nothing here limits the result to one, so several
 * selected options all appear. No selection gives null.
 */
private fun SingleSelectionFilter.toHybrisQueryParameter(): Pair<String, List<String>>? {
  val selectedOptionIds = options
    .filter { it.isSelected }
    .map { it.id.value }
    .takeIf { it.isNotEmpty() } ?: run { return null }

  return id.value to selectedOptionIds
}

/**
 * Same rule as the single-selection case: ids of all selected options, or null when none is
 * selected.
 */
private fun MultiSelectionFilter.toHybrisQueryParameter(): Pair<String, List<String>>? {
  val selectedOptionIds = options
    .filter { it.isSelected }
    .map { it.id.value }
    .takeIf { it.isNotEmpty() } ?: run { return null }

  return id.value to selectedOptionIds
}

/**
 * A null slider value gives no parameter. Otherwise the range is written inclusively, e.g. low 10
 * and high 50 give "[10 TO 50]".
 */
private fun SliderFilter.toHybrisQueryParameter(): Pair<String, List<String>>? {
  val valueWrapper = value ?: run { return null }
  return id.value to listOf("[${valueWrapper.low} TO ${valueWrapper.high}]")
}

/**
 * The result follows the receiver's filters and their order. Filters that exist only in newFilters
 * are dropped unless the receiver is empty.
 */
fun List<Filter>.merge(newFilters: List<Filter>): List<Filter> {
  // With no old filters, the new list is taken as is, minus priceValue and navigation.
  val oldFilters = this.takeIf { it.isNotEmpty() } ?: run {
    return newFilters.filterNot { it.id.value == "priceValue" || it.id.value == "navigation" }
  }

  // Filters are matched by id. A match of a different subtype, or no match, leaves the old filter
  // unchanged.
  val mergedFilters = oldFilters.map { oldFilter ->
    val newFilter = newFilters.firstOrNull { it.id == oldFilter.id }
    when {
      // Only the first selected option is applied. If none is selected, the old filter is returned
      // as it was, so this path never clears an old selection.
      newFilter is SingleSelectionFilter && oldFilter is SingleSelectionFilter -> {
        newFilter.options.firstOrNull { it.isSelected }?.let { oldFilter.setSelection(it) } ?: oldFilter
      }

      // Each selected option is applied in turn onto the result of the previous step. With no
      // selection, the fold returns oldFilter untouched.
      newFilter is MultiSelectionFilter && oldFilter is MultiSelectionFilter -> {
        newFilter.options
          .filter { it.isSelected }
          .fold(oldFilter) { filter: MultiSelectionFilter, selectedOption -> filter.setSelection(selectedOption) }
      }

      // Boolean and slider values are copied over unconditionally, including false or null.
      newFilter is BooleanFilter && oldFilter is BooleanFilter -> {
        oldFilter.setSelection(newFilter.value)
      }

      newFilter is SliderFilter && oldFilter is SliderFilter -> {
        oldFilter.setSelection(newFilter.value)
      }

      else -> oldFilter
    }
  }.filterNot { it.id.value == "priceValue" || it.id.value == "navigation" }
    .toImmutableList()

  return mergedFilters
}

/**
 * Emits ":key:value" once per value and skips the "query" key. For example, {"color": ["red",
 * "blue"]} gives ":color:red:color:blue". Key order follows HashMap iteration, not the list's
 * order.
 */
fun List<Filter>.toHybrisOSPQueryParameters(): String {
  var osp = ""
  for ((key, values) in toHybrisQueryParameters()) {
    if (key != "query" && values.isNotEmpty() && key.isNotEmpty()) {
      values.forEach { value ->
        osp += ":$key:$value"
      }
    }
  }
  return osp
}

/**
 * Convert the given list of [Filter] to a map of Hybris query parameters.
 *
 * This function expands any existing [Filter.Container]s before converting singular [Filter]s
 * to either one or zero query parameters, then returns all collected parameters mapped by
 * their keys.
 *
 * @receiver a list of [Filter]s to be searched with
 * @return all collected query params
 */
fun List<Filter>.toHybrisQueryParameters(): HashMap<String, List<String>> {
  // Expands containers by one level only. A container nested inside a container hits the else
  // branch of toHybrisQueryParameter and is dropped.
  val allFilters = flatMap { filter ->
    when (filter) {
      is Filter.Container -> filter.filters
      else -> listOf(filter)
    }
  }

  // If two filters share an id, the later one overwrites the earlier one in the map.
  val allParameters = allFilters.mapNotNull { filter ->
    filter.toHybrisQueryParameter()
  }.toMap(HashMap<String, List<String>>())

  return allParameters
}
