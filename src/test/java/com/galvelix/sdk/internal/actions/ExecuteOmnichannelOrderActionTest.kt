/*
 * Checks ExecuteOmnichannelOrderAction with a Configurator proxy that answers Germany and a
 * gateway proxy that records the first argument of each call. An accepted order is sent with
 * executeOrder and then logged in a second call, so sent holds the order request followed by the
 * log request. A refused order stops after the first call. The last test calls the order's
 * toRequest directly to compare transaction ids.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import com.galvelix.library.core.enums.Country
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOrderNumber
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestLogOrder
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudRequestOrder
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.InStoreOrder
import com.galvelix.sdk.models.InStoreOrderItem
import com.galvelix.sdk.models.OrderNotificationType
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.StoreId
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import net.eltaria.HttpError
import org.junit.Assert.assertEquals
import org.junit.Test

/** An in-store order: sent to the in-store gateway, then logged with its total; a refused order is not logged. */
class ExecuteOmnichannelOrderActionTest {
    private val sent = mutableListOf<Any>()
    /**
     * executeOrder's reply; one test replaces it with an HTTP error.
     */
    private var answer: Either<Any, BitaCloudOrderNumber> = Either.Right(BitaCloudOrderNumber("BC000001"))

    private inline fun <reified T> stub(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args.orEmpty().toList()) } as T

    private val action = ExecuteOmnichannelOrderAction(
        stub<Configurator> { _, _ -> Country.GERMANY },
        stub<BitaCloud> { name, args ->
            sent += args[0]!!
            // Every call other than executeOrder, such as the log, succeeds.
            if (name == "executeOrder") answer else Either.Right(Unit)
        },
    )

    /**
     * Each item has quantity 2 and size "42"; only its SKU and price vary.
     */
    private fun item(sku: String, price: String) =
        InStoreOrderItem(ArticleCode("A1"), ProductId("P1"), SKU(sku), 2, "42", Price(BigDecimal(price)))

    /**
     * The first store id ends up as the external store and the second as the internal one.
     */
    private val order = InStoreOrder.S2S(
        StoreId("37"), StoreId("36"), Address.Shipping(firstName = "Ada", city = "Essen"), null, "ada@shop.example",
        OrderNotificationType.EMAIL, listOf(item("100", "19.99"), item("101", "5.01")), 3,
    )

    @Test
    fun `an accepted order is logged with its total and its number returned`() = runBlocking {
        assertEquals("BC000001", action.run(ExecuteOmnichannelOrderActionParams("1.0", "35", order)).getOrNull())
        val request = sent[0] as BitaCloudRequestOrder
        // 36 and 37 come from the order's two store ids in reverse order; 2 is the order type sent
        // for this kind of order.
        assertEquals(listOf(36, 37, 2), listOf(request.storeIdentifier.internal.storeId, request.storeIdentifier.external.storeId, request.orderType))
        // Positions keep the items' order and use their SKUs as ids.
        assertEquals(listOf("100", "101"), request.positions.map { it.uid })
        assertEquals(listOf(true, false), listOf(request.shipToStore, request.shipToHome))
        val log = sent[1] as BitaCloudRequestLogOrder
        // The total 25.00 is 19.99 + 5.01 kept to two decimals; the quantity of 2 does not
        // multiply it, since that would give 50.00. The version comes from the params' first
        // value.
        assertEquals(listOf("36", "25.00", "S2S", "1.0"), listOf(log.storeId, log.totalPrice, log.orderType, log.swVersion))
    }

    @Test
    fun `a refused order is a failure and is not logged`() = runBlocking {
        answer = Either.Left(HttpError(503, "down", ""))
        // A 503 from the gateway becomes a server failure.
        assertEquals(true, action.run(ExecuteOmnichannelOrderActionParams("1.0", "35", order)).leftOrNull() is Failure.Server)
        // Only the order request was sent; no log followed.
        assertEquals(1, sent.size)
    }

    @Test
    fun `orders get different transaction numbers`() {
        // 200 requests built from the same order must give 200 distinct transaction ids.
        assertEquals(200, (1..200).map { order.toRequest(Country.GERMANY).transactionId }.distinct().size)
    }
}
