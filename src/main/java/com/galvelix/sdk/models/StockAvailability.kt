/*
 * Stock levels declared from UNKNOWN through OUT_OF_STOCK and LOW_STOCK to IN_STOCK.
 */
package com.galvelix.sdk.models

enum class StockAvailability {
    UNKNOWN,
    OUT_OF_STOCK,
    LOW_STOCK,
    IN_STOCK
}
