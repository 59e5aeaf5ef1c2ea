/*
 * Holds paging state; the defaults are page 1, size 20 and zero totalPages.
 */
package com.galvelix.sdk.models

data class Pagination(val page: Page = Page.Default, val size: PageSize = PageSize.Default, val totalPages: Int = 0)
