/*
 * Carries the outcome of an order call (status code, status text and order number) copied from the
 * internal response type.
 */
package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseOrderResult

data class OccOrderResult(
    val statusCode: Double?,
    val statusText: String?,
    val orderNumber: String?
) {

    /**
     * Copies the three fields one-to-one from the response, keeping their nulls.
     */
    constructor(response: BitaResponseOrderResult) : this(
        statusCode = response.statusCode,
        statusText = response.statusText,
        orderNumber = response.orderNumber
    )
}
