/*
 * Converts Scayle pagination into the SDK Pagination model.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCPagination
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.Pagination

/**
 * Source pages start at 0 and SDK pages at 1, so currentPage 0 becomes Page 1.
 */
internal fun SCPagination.toPagination(): Pagination =
    Pagination(
        page = (currentPage + 1).let(::Page),
        size = pageSize.let(::PageSize),
        totalPages = totalPages
    )
