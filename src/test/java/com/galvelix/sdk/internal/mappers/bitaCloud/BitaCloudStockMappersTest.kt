/*
 * Checks that toStockList regroups BitaCloud stock from per-SKU to per-store. Every store gets an
 * entry for every SKU, counts are classed by size, and missing or unreadable counts become 0 and
 * out of stock.
 */
package com.galvelix.sdk.internal.mappers.bitaCloud

import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStock
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStockInStore
import com.galvelix.sdk.models.StockAvailability.IN_STOCK
import com.galvelix.sdk.models.StockAvailability.LOW_STOCK
import com.galvelix.sdk.models.StockAvailability.OUT_OF_STOCK
import org.junit.Assert.assertEquals
import org.junit.Test

class BitaCloudStockMappersTest {
    @Test
    fun `every store gets every size, counts below five are low and missing ones are out of stock`() {
        // SKU 100 has 4 in store 36 and 5 in store 37. SKU 101 is listed only in store 37, with
        // the count "x".
        val list = listOf(
            BitaCloudStock("100", listOf(BitaCloudStockInStore("36", "4"), BitaCloudStockInStore("37", "5"))),
            BitaCloudStock("101", listOf(BitaCloudStockInStore("37", "x"))),
        ).toStockList("A1")
        // The product id comes from the argument to toStockList, not from the stock.
        assertEquals("A1", list.productId!!.value)
        // Store 36 has no SKU 101 entry, and store 37's "x" does not read as a number, so both
        // become 0 and OUT_OF_STOCK. A count of 4 is LOW_STOCK and 5 is IN_STOCK.
        assertEquals(
            listOf("36" to listOf(4 to LOW_STOCK, 0 to OUT_OF_STOCK), "37" to listOf(5 to IN_STOCK, 0 to OUT_OF_STOCK)),
            list.items.map { data -> data.storeId!!.value to data.entities.map { it.count to it.availability } }
        )
    }
}
