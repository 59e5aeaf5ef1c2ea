// Stand-in for the store and stock service (sdk gateways/bitaCloud BitaCloudAPI), for runs and tests on this
// machine: token, store list, opening hours, stock per store, ship-to-home availability, barcode scan, customer
// card data, address check, newsletter and orders. Stores and stock are the shop stand-in's (charybdis/stores.json,
// products.json); opening hours, barcodes and cards come from bitacloud/bitacloud.json. It keeps what it is sent.
package com.galvelix.stubs

import com.fasterxml.jackson.databind.JsonNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

class BitaCloudStub : Dispatcher() {
    private val data = Json.data("bitacloud/bitacloud.json")
    private val stores = Json.data("charybdis/stores.json")
    private val products = Json.data("charybdis/products.json")
    private val tokens = mutableSetOf<String>()
    val orders = mutableListOf<JsonNode>()
    val newsletters = mutableListOf<JsonNode>()
    val loggedOrders = mutableListOf<JsonNode>()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val path = request.requestUrl!!.encodedPath
        if (path == "/identityserver/connect/token") {
            // Any Basic credentials get a token here, because only the header's scheme is checked.
            // An OAuth 2.0 token endpoint of this form authenticates the client and refuses wrong
            // credentials.
            if (request.getHeader("Authorization")?.startsWith("Basic ") != true) return Json.error(401, "no client credentials")
            val token = UUID.randomUUID().toString().also { tokens += it }
            // The token is stored, but no path below checks it and it never expires, although
            // expires_in gives it 7200 seconds, as the OAuth 2.0 field means. An OAuth bearer
            // token stops being accepted once that lifetime has passed.
            return Json.ok(Json.obj().put("access_token", token).put("token_type", "Bearer").put("expires_in", 7200))
        }
        val text = request.body.readUtf8()
        val body = if (text.isBlank()) Json.obj() else Json.mapper.readTree(text)
        return when (path) {
            "/ListOfStores/ListOfStores" -> Json.ok(Json.obj().also {
                val list = Json.array(stores.map(::store))
                it.set<JsonNode>("Filialen", list); it.set<JsonNode>("AlleFilialen", list)
            })
            "/Opening_Hours/Opening_Hours" ->
                if (stores.any { it["id"].asText() == body.path("VKST_Nr").asText() }) Json.ok(Json.obj().set("DieWoche", data["openingHours"]))
                else Json.error(404, "unknown store")
            "/StockServiceNew/StockServiceNew" -> Json.ok(stocks(body.path("ArticleNumber").asText(), body.path("Stores").map { it.asText() }))
            "/StockShip2Home/StockShip2Home" -> {
                val stock = stockOf(body.path("eshopEshopSku").asText(), body.path("VKST").asText())
                val enough = stock >= body.path("quantity").asInt(1)
                Json.ok(Json.obj().put("StatusCode", if (enough) "0" else "1").put("StatusText", if (enough) "available" else "not available").put("InfoStock", stock.toString()))
            }
            "/products/scan" -> data["barcodes"][body.path("barcode").asText()]
                ?.let { Json.ok(Json.obj().put("articleCode", it.asText())) } ?: Json.error(404, "unknown barcode")
            "/GetCustomerData/GetCardData" -> data["cards"][body.path("CardID").asText()]?.let { Json.ok(it) } ?: Json.error(404, "unknown card")
            "/AdressValidierung/addrcheck" -> Json.ok(Json.obj().put("Street", body.path("Street").asText()).put("HausNr", body.path("HausNr").asText())
                .put("PLZ", body.path("PLZ").asText()).put("City", body.path("City").asText()))
            "/Newsletter/OrderNewsletter" ->
                if (body.path("EmailAdress").asText().contains('@')) { newsletters.add(body); Json.ok(Json.obj().put("statustext", "OK").put("statusCode", 0)) }
                else Json.error(400, "no e-mail address")
            "/Ship2HomeSubService/ShipToHomeService" -> { orders.add(body); Json.ok(Json.obj().put("OrderNumber", "BC${orders.size.toString().padStart(6, '0')}")) }
            "/AddressValidation" -> { loggedOrders.add(body); Json.ok(null) }
            else -> Json.error(404, path)
        }
    }

    private fun store(s: JsonNode) = Json.obj().put("VKSTNr", s["id"].asText()).put("Latitude", s["geoPoint"]["lat"].asDouble())
        .put("Longitude", s["geoPoint"]["lng"].asDouble()).put("Strasse", "${s["address"]["street"].asText()} ${s["address"]["houseNumber"].asText()}")
        .put("ORT", s["address"]["city"].asText()).put("PLZ", s["address"]["zipCode"].asText()).put("Vorwahl", "030").put("Tel_Anschluss", "1234${s["id"].asText()}")

    /** The stock of a variant (by its SKU, the variant's reference key) in a store; the online store holds the shop's stock. */
    private fun stockOf(sku: String, storeId: String): Int {
        val variant = products.flatMap { it["variants"] }.firstOrNull { it["referenceKey"].asText() == sku } ?: return 0
        if (storeId == data["onlineStore"].asText()) return variant.path("stock").path("quantity").asInt()
        return stores.firstOrNull { it["id"].asText() == storeId }?.path("stock")?.path(variant["id"].asText())?.asInt() ?: 0
    }

    private fun stocks(article: String, storeIds: List<String>) = Json.array(
        products.filter { it["referenceKey"].asText() == article }.flatMap { it["variants"] }.map { variant ->
            val sku = variant["referenceKey"].asText()
            Json.obj().put("SKU", sku).set<JsonNode>("Stores", Json.array(storeIds.map { Json.obj().put("Store", it).put("Stock", stockOf(sku, it).toString()) }))
        })
}
