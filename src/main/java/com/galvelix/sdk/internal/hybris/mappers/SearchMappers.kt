/*
 * Converts a commerce search result into the SDK's ProductListPage or Search model, building
 * pagination, products, filters and sortings from one response. Both public entry points share the
 * same page-count arithmetic and call toProducts, toFilters and toSortings. toFilters sends every
 * SIZE filter through mergeSizeFilters into one container and every other filter through toFilter,
 * which picks the filter shape by type. Options and sortings whose name yields no id from
 * convertId are dropped, while a filter without such an id is kept under FilterId.Undefined.
 * Nullable counts, names and flags fall back to zero, empty text or false.
 */
package com.galvelix.sdk.internal.hybris.mappers

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.library.hybris.eshop.commerce.models.SearchFilterValue
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.utils.SizeUtil
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.FilterId
import com.galvelix.sdk.models.FilterOption
import com.galvelix.sdk.models.FilterOptionIcon
import com.galvelix.sdk.models.FilterOptionId
import com.galvelix.sdk.models.MultiSelectionFilterType
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.Pagination
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.SliderFilterType
import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.SortingId
import kotlin.math.ceil

// Names starting with a letter come first, then other names, blank names last.
private val multiselectFilterOptionComparator = Comparator<SearchFilterValue> { option1, option2 ->
    val name1 = option1.displayName
    val name2 = option2.displayName

    // A blank second name returns -1 before the first name is checked, so option1 sorts first
    // whenever option2 is blank.
    if (name2.isNullOrBlank()) return@Comparator -1
    if (name1.isNullOrBlank()) return@Comparator 1

    // Two names that both start with a non-letter, such as "2XL" and "10", are ordered by
    // String.compareTo, which compares char codes, so "10" comes before "2XL".
    if (!name1.first().isLetter() && !name2.first().isLetter()) {
        return@Comparator name1.compareTo(name2)
    }
    if (name1.first().isLetter().not()) return@Comparator 1
    if (name2.first().isLetter().not()) return@Comparator -1

    // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha" because uppercase letters
    // have lower char codes.
    name1.compareTo(name2)
}

/**
 * Returns null when the name gives no id, so the caller's mapNotNull drops the option; a null or
 * empty gradient leaves the option with no icon rather than an empty color list.
 */
private fun SearchFilterValue.asColorOption(): FilterOption? {
    val id = convertId(name) ?: return null
    val formattedName = SizeUtil.formatSize(displayName ?: "")
    val gradientValue = gradient
    val gradientIcon = when {
        gradientValue.isNullOrEmpty() -> null
        else -> FilterOptionIcon.Color(hexCodes = gradientValue)
    }

    return FilterOption(
        id = FilterOptionId(id),
        name = formattedName,
        isSelected = selected ?: false,
        icon = gradientIcon,
    )
}

/**
 * Works like asColorOption, except that the icon is built from pattern and is null when pattern is
 * null.
 */
private fun SearchFilterValue.asPatternOption(): FilterOption? {
    val id = convertId(name) ?: return null
    val formattedName = SizeUtil.formatSize(displayName ?: "")

    return FilterOption(
        id = FilterOptionId(id),
        name = formattedName,
        isSelected = selected ?: false,
        icon = pattern?.let(FilterOptionIcon::Pattern)
    )
}

/**
 * A filter whose name yields no id still maps, under FilterId.Undefined, so several such filters
 * can share that id.
 */
private fun com.galvelix.library.hybris.eshop.commerce.models.SearchFilter.getId(): FilterId {
    val id = convertId(name)
    return if (id != null) {
        FilterId(id)
    } else {
        FilterId.Undefined
    }
}

/**
 * Filters again to SIZE and maps each filter through toFilter, so every child is a GENERIC
 * multi-selection filter, and a filter whose values are null is dropped. Returns null when no
 * child is left, so the caller adds no empty Sizes container.
 */
private fun mergeSizeFilters(sizeFilters: List<com.galvelix.library.hybris.eshop.commerce.models.SearchFilter>?): Filter.Container? {
    val allOptions = sizeFilters?.filter { it.type == com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.SIZE }
        ?.mapNotNull { it.toFilter() } ?: emptyList()
    if (allOptions.isEmpty()) return null
    return Filter.Container(
        id = FilterId("size"),
        name = "Sizes",
        filters = allOptions,
    )
}

private fun com.galvelix.library.hybris.eshop.commerce.models.SearchFilter.toFilter(): Filter? {
    return when (type) {
        // Brand values are the only ones sorted with multiselectFilterOptionComparator; the other
        // types keep the order the server sent.
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.BRAND -> values
            ?.sortedWith(multiselectFilterOptionComparator)
            ?.mapNotNull { it.toFilterOption() }
            ?.let { options ->
                Filter.MultiSelectionFilter(
                    id = getId(),
                    name = displayName ?: "",
                    type = MultiSelectionFilterType.BRAND,
                    options = options,
                )
            }
        // The filter's state is the selected flag of the value named "true"; if that value is
        // missing or its flag is null, the boolean filter is left out entirely.
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.BOOLEAN ->
            values
                ?.find { it.name == "true" }
                ?.selected
                ?.let {
                    Filter.BooleanFilter(
                        id = getId(),
                        name = displayName ?: "",
                        value = it,
                    )
                }
        // SIZE filters normally reach this branch only through mergeSizeFilters, because toFilters
        // separates them first.
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.SIZE,
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.SELECTION -> values
            ?.mapNotNull { it.toFilterOption() }
            ?.let { options ->
                Filter.MultiSelectionFilter(
                    id = getId(),
                    name = displayName ?: "",
                    type = MultiSelectionFilterType.GENERIC,
                    options = options,
                )
            }
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.COLOR -> values
            ?.mapNotNull { it.asColorOption() }
            ?.let { options ->
                Filter.MultiSelectionFilter(
                    id = getId(),
                    name = displayName ?: "",
                    type = MultiSelectionFilterType.COLOR,
                    options = options,
                )
            }
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.IMAGE -> values
            ?.mapNotNull { it.asPatternOption() }
            ?.let { options ->
                Filter.MultiSelectionFilter(
                    id = getId(),
                    name = displayName ?: "",
                    type = MultiSelectionFilterType.PATTERN,
                    options = options,
                )
            }
        // A price slider is built whenever the type is PRICE, even when values is null, and min
        // and max are passed through as given.
        com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.PRICE -> Filter.SliderFilter(
            id = getId(),
            name = displayName ?: "",
            type = SliderFilterType.PRICE,
            min = min,
            max = max,
        )
        else -> null
    }
}

private fun com.galvelix.library.hybris.eshop.commerce.models.SearchFilterValue.toFilterOption(): FilterOption? {
    val id = convertId(name) ?: return null

    return FilterOption(
        id = FilterOptionId(id),
        name = SizeUtil.formatSize(displayName ?: ""),
        isSelected = selected ?: false,
    )
}

/**
 * The merged size container comes first, followed by the remaining filters in their input order; a
 * null array gives an empty list.
 */
private fun Array<com.galvelix.library.hybris.eshop.commerce.models.SearchFilter>?.toFilters(): List<Filter> {
    val sizeFilters = this
        ?.filter { it.type == com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.SIZE }
        ?.let(::mergeSizeFilters)
    return listOfNotNull(sizeFilters) + (this?.filter {
        it.type != com.galvelix.library.hybris.eshop.commerce.models.SearchFilterType.SIZE
    }?.mapNotNull { it.toFilter() } ?: emptyList())
}

fun com.galvelix.library.hybris.eshop.commerce.models.SearchResult.toProductListPageEither(
    requestedPage: Page,
    requestedPageSize: PageSize,
    priceFormatter: PriceFormatter
): Either<Failure, ProductListPage> {
    // Example: a totalCount of 45 with a page size of 20 gives ceil(2.25) = 3 pages; a missing
    // totalCount counts as 0 and gives 0 pages.
    val total = totalCount ?: 0
    // The server's page size takes precedence over the requested one, and Pagination reports it,
    // while the page number simply echoes requestedPage.
    val actualPageSize = pageSize ?: requestedPageSize.value
    val pageCount = ceil(total.toDouble() / actualPageSize).toInt()
    // Always returns Right; no branch here produces a Failure.
    return Right(
        ProductListPage(
            pagination = Pagination(
                page = requestedPage,
                size = PageSize(actualPageSize),
                totalPages = pageCount,
            ),
            items = items.toProducts(priceFormatter = priceFormatter),
            filters = filters.toFilters(),
            sortings = sortFields.toSortings(),
            totalResults = total,
        )
    )
}

/**
 * Result items without a product are skipped, as are any for which toProduct yields null.
 */
private fun Array<com.galvelix.library.hybris.eshop.commerce.models.SearchResultItem>?.toProducts(
    priceFormatter: PriceFormatter,
): List<Product> =
    this?.mapNotNull { it.product?.toProduct(priceFormatter) } ?: emptyList()

/**
 * Builds the same pagination, products, filters and sortings as toProductListPageEither, but
 * returns the Search directly instead of wrapping it in Either.
 */
fun com.galvelix.library.hybris.eshop.commerce.models.SearchResult.toSearch(
    requestedPage: Page,
    requestedPageSize: PageSize,
    priceFormatter: PriceFormatter,
): Search = Search(
    pagination = Pagination(
        page = requestedPage,
        size = PageSize(pageSize ?: requestedPageSize.value),
        totalPages = ceil((totalCount ?: 0).toDouble() / (pageSize ?: requestedPageSize.value)).toInt(),
    ),
    products = items.toProducts(priceFormatter),
    filters = filters.toFilters(),
    sortings = sortFields.toSortings(),
    totalResults = totalCount ?: 0,
)

/**
 * Returns null when the name gives no id, and toSortings then drops that sort field.
 */
private fun com.galvelix.library.hybris.eshop.commerce.models.SearchSortField.toSorting(): Sorting? {
    val id = convertId(name) ?: return null
    return Sorting(
        id = SortingId(id),
        name = displayName ?: "",
        isSelected = selected ?: false,
    )
}

private fun Array<com.galvelix.library.hybris.eshop.commerce.models.SearchSortField>?.toSortings(): List<Sorting> =
    this?.mapNotNull { it.toSorting() } ?: emptyList()
