package com.galvelix.library.scayle.internal

/**
 * HTTP status codes the error mappers of this package tell apart.
 */
internal const val STATUS_CODE_FORBIDDEN = 403
/**
 * Changing a number here changes which responses each mapper matches.
 */
internal const val STATUS_CODE_NOT_FOUND = 404
internal const val STATUS_CODE_CONFLICT = 409
internal const val STATUS_CODE_UNPROCESSABLE_ENTITY = 422
