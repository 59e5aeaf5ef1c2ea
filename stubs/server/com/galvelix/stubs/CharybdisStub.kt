// Stand-in for the shop API (the Scayle "Charybdis" BFF that library/scayle's CharybdisAPI calls), for runs
// and tests on this machine: catalogue from stubs/server/data/charybdis, baskets, wishlists, users, tokens,
// orders and return labels kept in memory for the server's run.
package com.galvelix.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.Base64
import java.util.UUID

class CharybdisStub : Dispatcher() {
    private val products = Json.data("charybdis/products.json") as ArrayNode
    private val stores = Json.data("charybdis/stores.json")
    private val baskets = mutableMapOf<String, ArrayNode>()
    private val wishlists = mutableMapOf<String, ArrayNode>()
    private val users = mutableMapOf<String, ObjectNode>()
    private val tokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val returnLabels = mutableMapOf<Int, JsonNode>()
    val newsletter = mutableListOf<JsonNode>()
    val notifyMe = mutableListOf<JsonNode>()

    init {
        (Json.data("charybdis/users.json") as ArrayNode).forEach { users[it["email"].asText()] = it as ObjectNode }
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl!!
        val path = Regex("/(base|categories|coupons|search|find|stores|products|stocks|users|notify-me|newsletter|basket|wishlist|image)(/.*)?$")
            .find(url.encodedPath)?.value ?: return Json.error(404, "unknown path ${url.encodedPath}")
        val segments = path.trim('/').split('/').map { java.net.URLDecoder.decode(it, "UTF-8") }
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { Json.mapper.readTree(it) }
        val page = url.queryParameter("page")?.toInt() ?: 1
        val perPage = url.queryParameter("perPage")?.toInt() ?: 20
        return when (request.method + " " + segments.first()) {
            "GET base" -> Json.ok(if (segments.size > 1) configuration() else Json.data("charybdis/base.json"))
            "GET categories" -> when (segments.size) {
                1 -> Json.ok(Json.data("charybdis/categories.json"))
                2 -> Json.ok(listing(narrowed(inCategory(segments[1].toInt()), url), page, perPage, url))
                else -> Json.ok(Json.obj().set("products", Json.array(inCategory(segments[1].toInt()).shuffled().take(4))))
            }
            // Product images (the app's galvelix.images.url): one picture for every image name.
            "GET image" -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(Json.bytes("charybdis/product-image.png")))
            "GET coupons" -> Json.ok(Json.data("charybdis/coupons.json"))
            "GET search" -> Json.ok(listing(narrowed(matching(segments[1]), url), page, perPage, url).put("freeTextSearch", segments[1]))
            // The app sends the suggestion term as Base64 of its UTF-16LE bytes.
            "GET find" -> Json.ok(Json.obj().set("data", Json.obj().putPOJO("categories", emptyList<Any>()).putPOJO("brands", emptyList<Any>())
                .set("products", Json.array(matching(String(Base64.getDecoder().decode(segments[2]), Charsets.UTF_16LE)).map { suggestion(it) }))))
            "GET stores" -> Json.ok(Json.obj().set("shops", stores))
            "GET products" -> products(segments, url.queryParameter("ids"))
            "POST stocks" -> Json.ok(stock(body!!))
            "POST users", "GET users", "PUT users" -> users(request, segments, body, url.queryParameter("wishlist"), url.queryParameter("cart"))
            "POST notify-me" -> { notifyMe.add(body!!); Json.ok(null) }
            "POST newsletter" -> { newsletter.add(body!!); Json.ok(null) }
            "GET basket" -> Json.ok(cart(segments[1]))
            "POST basket" -> addToBasket(body!!)
            "PUT basket" -> changeBasket(segments[1], segments[2], body!!["quantity"].asInt())
            "DELETE basket" -> changeBasket(segments[1], segments[2], 0)
            "GET wishlist" -> Json.ok(wishlist(segments[1]))
            "POST wishlist" -> addToWishlist(body!!)
            "DELETE wishlist" -> { wishlists[segments[1]]?.removeAll { it["key"].asText() == segments[2] }; Json.ok(wishlist(segments[1])) }
            else -> Json.error(405, "${request.method} $path")
        }
    }

    /** The shop's configuration; with -Dstubs.maintenance=true its product tags hold the maintenance tag (category 314159), enabled. */
    private fun configuration(): JsonNode = Json.data("charybdis/configuration.json").also { config ->
        if (System.getProperty("stubs.maintenance").toBoolean()) (config["data"]["configuration"]["client"]["data"] as ObjectNode)
            .set<JsonNode>("productTags", Json.obj().set("values", Json.array(listOf(Json.obj().put("id", 1).put("categoryId", 314159).put("enabled", true)))))
    }

    private fun product(id: Int) = products.firstOrNull { it["id"].asInt() == id }

    private fun name(product: JsonNode) = product.path("attributes").path("name").path("label").asText()

    private fun inCategory(id: Int) = products.filter { p -> p["categories"].any { it.asInt() == id } }

    // A name holding the term, or an article number that is a word of it (a product suggestion searches for its image's article number).
    private fun matching(term: String) = products.filter { name(it).contains(term, ignoreCase = true) || it.path("referenceKey").asText() in term.split(' ') }

    private fun listing(found: List<JsonNode>, page: Int, perPage: Int, url: okhttp3.HttpUrl): ObjectNode {
        val pages = (found.size + perPage - 1) / perPage
        return Json.obj().apply {
            set<JsonNode>("pagination", Json.obj().put("currentPage", page).put("pageSize", perPage).put("totalPages", pages).put("totalResults", found.size))
            set<JsonNode>("products", Json.array(found.drop((page - 1) * perPage).take(perPage)))
            set<JsonNode>("facets", facets(url))
            set<JsonNode>("sorts", Json.array(listOf("price-asc" to "Price ascending", "price-desc" to "Price descending").map { (code, key) ->
                Json.obj().put("sort", "price").put("sortDir", code.substringAfter('-')).put("key", key).put("code", code).put("selected", url.queryParameter("sorting") == code)
            }))
        }
    }

    // Filter facets over the whole catalogue (ids are positions in these lists), and the app's filters[code] and sorting parameters.
    private fun brand(p: JsonNode) = p.path("attributes").path("brand").path("label").asText()
    private fun color(p: JsonNode) = p.path("attributes").path("color").path("label").asText()
    private fun sizes(p: JsonNode) = p["variants"].orEmpty().map { it.path("sizeMap").path("sizeEu").path("value").asText() }
    private fun lowPrice(p: JsonNode) = p.path("priceRange").path("min").path("withTax").asInt()
    private val brands get() = products.map(::brand).filter { it.isNotBlank() }.distinct().sorted()
    private val colors get() = products.map(::color).filter { it.isNotBlank() }.distinct().sorted()
    private val sizeValues get() = products.flatMap(::sizes).filter { it.isNotBlank() }.distinct().sortedBy { it.toDoubleOrNull() }
    private val genders = listOf(1 to "Women", 168 to "Men", 293 to "Kids")

    private fun chosen(url: okhttp3.HttpUrl, code: String) = url.queryParameterValues("filters[$code]").filterNotNull()
    private fun ids(url: okhttp3.HttpUrl, code: String) = chosen(url, code).mapNotNull { it.toIntOrNull() }

    private fun narrowed(found: List<JsonNode>, url: okhttp3.HttpUrl): List<JsonNode> {
        val prices = chosen(url, "prices").firstOrNull()?.split("~")?.mapNotNull { it.toIntOrNull() }
        return found.filter { p ->
            (ids(url, "brand").isEmpty() || brands.indexOf(brand(p)) in ids(url, "brand")) &&
                (ids(url, "colorSpace").isEmpty() || colors.indexOf(color(p)) in ids(url, "colorSpace")) &&
                (ids(url, "sizeEu").isEmpty() || sizes(p).any { sizeValues.indexOf(it) in ids(url, "sizeEu") }) &&
                (ids(url, "gender").isEmpty() || p["categories"].any { it.asInt() in ids(url, "gender") }) &&
                (chosen(url, "isNew").firstOrNull() != "true" || p.path("isNew").asBoolean()) &&
                (prices == null || prices.size < 2 || lowPrice(p) in prices[0] * 100..prices[1] * 100)
        }.let { list -> when (url.queryParameter("sorting")) { "price-asc" -> list.sortedBy(::lowPrice); "price-desc" -> list.sortedByDescending(::lowPrice); else -> list } }
    }

    private fun facet(code: String, name: String, type: String, multi: Boolean, values: List<Pair<Int, String>>, url: okhttp3.HttpUrl) =
        Json.obj().put("code", code).put("name", name).put("visible", true).put("facetVisualizationType", type).put("multiSelect", multi)
            .set<ObjectNode>("values", Json.array(values.map { (id, label) -> Json.obj().put("id", id).put("code", label).put("name", label).put("selected", id in ids(url, code)) }))

    // The price slider and the chosen range are in whole currency units; prices are in cents.
    private fun facets(url: okhttp3.HttpUrl): ArrayNode {
        val low = products.minOf(::lowPrice) / 100
        val high = (products.maxOf(::lowPrice) + 99) / 100
        val range = chosen(url, "prices").firstOrNull()?.replace('~', '-')
        return Json.array(listOf(
            facet("brand", "Brand", "LIST", true, brands.mapIndexed { i, b -> i to b }, url),
            facet("colorSpace", "Colour", "COLORROW", true, colors.mapIndexed { i, c -> i to c }, url),
            facet("gender", "Department", "SORTEDLIST", false, genders, url),
            Json.obj().put("code", "size").put("name", "Size").put("visible", true).put("innerSearch", true).put("facetVisualizationType", "LIST")
                .set<ObjectNode>("sub", Json.array(listOf(facet("sizeEu", "EU", "LIST", true, sizeValues.mapIndexed { i, v -> i to v }, url)))),
            Json.obj().put("code", "prices").put("name", "Price").put("visible", true).put("facetVisualizationType", "SLIDER").put("minValue", low).put("maxValue", high)
                .set<ObjectNode>("values", Json.array(listOfNotNull(range?.let { Json.obj().put("code", it) }))),
            Json.obj().put("code", "isNew").put("name", "New").put("visible", true).put("facetVisualizationType", "CHECKBOX")
                .set<ObjectNode>("values", Json.array(listOf(Json.obj().put("code", (chosen(url, "isNew").firstOrNull() == "true").toString()).put("selected", chosen(url, "isNew").isNotEmpty())))),
        ))
    }

    private fun suggestion(product: JsonNode) = Json.obj().put("id", product["id"].asInt()).put("name", name(product))
        .put("price", product.path("priceRange").path("min").path("formatted").asText())
        .set<ObjectNode>("image", product["images"].firstOrNull())

    private fun products(segments: List<String>, ids: String?): MockResponse = when {
        segments.getOrNull(1) == "many" -> Json.ok(Json.array(ids.orEmpty().split(",", "%2C").mapNotNull { it.trim().toIntOrNull()?.let(::product) }))
        segments.getOrNull(1) == "bita-attribute" -> products.firstOrNull { it.path("attributes").path("articleNo").path("label").asText() == segments[2] }
            ?.let { Json.ok(Json.obj().set("data", Json.obj().put("id", it["id"].asInt()))) } ?: Json.error(404, "no article ${segments[2]}")
        else -> segments.getOrNull(1)?.toIntOrNull()?.let(::product)?.let { Json.ok(it) } ?: Json.error(404, "no product ${segments.getOrNull(1)}")
    }

    /** Each store's stock of the product's variants, from the `stock` map of stores.json (variant id -> quantity). */
    private fun stock(request: JsonNode): ObjectNode {
        val shopIds = request["shopIds"].map { it.asInt() }
        val variants = product(request["productId"].asInt())?.get("variants").orEmpty().map { variant ->
            val id = variant["id"].asInt()
            Json.obj().put("variant", id).set<ObjectNode>("shops", Json.array(stores.filter { it["id"].asInt() in shopIds }.map {
                Json.obj().put("id", it["id"].asInt()).put("referenceKey", it["id"].asText()).put("quantity", it.path("stock").path(id.toString()).asInt())
            }))
        }
        return Json.obj().set("data", Json.obj().set("variants", Json.array(variants)))
    }

    private fun JsonNode?.orEmpty(): List<JsonNode> = this?.toList() ?: emptyList()

    private fun issueToken(email: String): ObjectNode {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = email
        refreshTokens[refresh] = email
        // Tokens issued here never expire. expires_in announces 3600 seconds, as the OAuth 2.0
        // field means, yet signedIn accepts the access token for as long as the server runs. An
        // OAuth server refuses the token once that lifetime has passed.
        return Json.obj().put("access_token", access).put("refresh_token", refresh).put("expires_in", 3600)
    }

    /** The user whose access token travels in the x-charybdis header (Base64 JSON, field access_token). */
    private fun signedIn(request: RecordedRequest): ObjectNode? = request.getHeader("x-charybdis")
        ?.let { runCatching { Json.mapper.readTree(Base64.getDecoder().decode(it)) }.getOrNull() }
        ?.path("access_token")?.asText()?.let { tokens[it] }?.let { users[it] }

    /** The shop the app is configured for (scayleShopId in the x-charybdis header); an order without a shopId counts as that shop's. */
    private fun shopId(request: RecordedRequest): Int = request.getHeader("x-charybdis")
        ?.let { runCatching { Json.mapper.readTree(Base64.getDecoder().decode(it)) }.getOrNull() }?.path("scayleShopId")?.asInt(1) ?: 1

    private fun users(request: RecordedRequest, segments: List<String>, body: JsonNode?, wishlist: String?, cart: String?): MockResponse {
        if (segments.getOrNull(1) == "auth") return when (segments[2]) {
            "register" -> {
                val email = body!!["email"].asText()
                if (email in users) Json.error(409, "user exists")
                else {
                    users[email] = Json.obj().put("id", users.size + 1).put("email", email).put("password", body.path("password").asText())
                        .put("firstName", body.path("first_name").asText()).put("lastName", body.path("last_name").asText())
                        .put("gender", body.path("gender").asText()).putPOJO("groups", if (body.path("isDplusLoyaltyMembership").asBoolean()) listOf("DPLUS") else emptyList())
                    Json.ok(issueToken(email))
                }
            }
            "login" -> {
                val email = (body!!["email"] ?: body["username"])?.asText()
                val user = users[email]
                if (user == null || user["password"].asText() != body["password"]?.asText()) Json.error(403, "invalid credentials") else Json.ok(issueToken(email!!))
            }
            "refresh" -> refreshTokens.remove(body!!["refresh_token"].asText())?.let { Json.ok(issueToken(it)) } ?: Json.error(401, "invalid refresh token")
            "updatePasswordByEmail" -> if (body!!["email"]?.asText() in users) Json.ok(null) else Json.error(404, "unknown email")
            else -> Json.error(404, segments.joinToString("/"))
        }
        val user = signedIn(request) ?: return Json.error(401, "not signed in")
        return when (segments[1]) {
            "data" -> Json.ok(userData(user, wishlist, cart, shopId(request)))
            "orders" -> if (segments[2] == "return-label") returnLabel(user, body!!) else order(user, segments[2].toInt())
            // Joining the loyalty programme accepts its terms in the requesting shop and issues the member's loyalty card.
            "upgrade" -> { user.putPOJO("groups", listOf("DPLUS")).putPOJO("loyaltyCards", listOf(mapOf("number" to "29" + user["id"].asText().padStart(11, '0'), "type" to "DPLUS")))
                customData(user).let { (it["S${shopId(request)}"] as? ObjectNode ?: it.putObject("S${shopId(request)}")).put("loyaltyTermsAndConditions", System.currentTimeMillis()) }
                Json.ok(Json.obj().set("data", userData(user, null, null))) }
            "passwords" -> if (body!!.has("newPassword") && body["password"]?.asText() != user["password"].asText()) Json.error(400, "wrong current password")
                else { user.put("password", (body["newPassword"] ?: body["password"]).asText()); Json.ok(null) }
            "emails" -> {
                val old = user["email"].asText()
                val email = (body!!["newEmail"] ?: body["email"]).asText()
                users.remove(old); users[email] = user.put("email", email)
                tokens.replaceAll { _, v -> if (v == old) email else v }
                Json.ok(null)
            }
            "personalinformation" -> { body!!.fields().forEach { (k, v) -> if (k != "password") user.set<JsonNode>(k, v) }; Json.ok(null) }
            // The shop-keyed custom data (S<shopId>: loyalty terms date, cart, wishlist) is the user's customData.
            "customer-custom" -> { customData(user).setAll<JsonNode>(body as ObjectNode); Json.ok(null) }
            else -> Json.error(404, segments.joinToString("/"))
        }
    }

    private fun customData(user: ObjectNode) = user["customData"] as? ObjectNode ?: user.putObject("customData")

    private fun userData(user: ObjectNode, wishlist: String?, cart: String?, shop: Int = 1) = user.deepCopy().apply {
        remove(listOf("password", "orders"))
        if (!has("referenceKey")) put("referenceKey", "customer-${user["id"].asText().padStart(12, '0')}")
        set<JsonNode>("orderSummary", Json.array(user.path("orders").map {
            Json.obj().put("id", it["id"].asInt()).put("confirmedAt", it["confirmedAt"].asText()).put("itemCount", it["items"].size())
                .put("shopId", it.path("shopId").asInt(shop)).put("status", "order_confirmed")
        }))
        wishlist?.let { set<JsonNode>("wishlist", wishlist(it)) }
        cart?.let { set<JsonNode>("cart", cart(it)) }
    }

    private fun order(user: JsonNode, id: Int) = user.path("orders").firstOrNull { it["id"].asInt() == id }
        ?.let { Json.ok((it as ObjectNode).deepCopy().put("canGenerateReturnLabel", id !in returnLabels)) } ?: Json.error(404, "no order $id")

    private fun returnLabel(user: JsonNode, request: JsonNode): MockResponse {
        val id = request["orderId"].asInt()
        if (user.path("orders").none { it["id"].asInt() == id }) return Json.error(404, "no order $id")
        val label = returnLabels.getOrPut(id) {
            Json.obj().put("fulfillmentCarrierId", "carrier").put("trackingId", "RT$id-${returnLabels.size + 1}").set<ObjectNode>("labels", Json.array(listOf(
                Json.obj().put("labelType", request.path("labelType").asText("SHIPMENT_LABEL")).put("fileType", request.path("fileType").asText("PDF"))
                    .put("fileBase64", Base64.getEncoder().encodeToString("return label for order $id".toByteArray())))))
        }
        return Json.ok(Json.obj().put("statusCode", 200).set("data", label))
    }

    private fun price(variant: JsonNode) = variant.path("price").path("withTax").asInt()

    private fun cart(id: String): ObjectNode {
        val items = baskets[id] ?: Json.array(emptyList())
        val total = items.sumOf { it["quantity"].asInt() * price(it["variant"]) }
        return Json.obj().put("key", id).set<ObjectNode>("items", items).set("cost", Json.obj().put("currencyCode", "EUR").put("withTax", total)
            .put("withTaxWithMembershipDiscountWithoutServiceCosts", total).put("withoutTax", total * 100 / 119))
    }

    private fun addToBasket(request: JsonNode): MockResponse {
        val product = product(request["productId"].asInt()) ?: return Json.error(404, "no product")
        val variant = product["variants"].firstOrNull { it["id"].asText() == request["variantId"].asText() } ?: return Json.error(404, "no variant")
        val id = request["id"].asText().ifBlank { UUID.randomUUID().toString() }
        val items = baskets.getOrPut(id) { Json.array(emptyList()) }
        val existing = items.firstOrNull { it["variant"]["id"] == variant["id"] } as ObjectNode?
        if (existing != null) existing.put("quantity", existing["quantity"].asInt() + request["quantity"].asInt())
        else items.add(Json.obj().put("key", UUID.randomUUID().toString()).put("quantity", request["quantity"].asInt()).put("status", "available")
            .put("availableQuantity", variant.path("stock").path("quantity").asInt()).set<ObjectNode>("variant", variant).set<ObjectNode>("product", product)
            .set("price", Json.obj().set<ObjectNode>("unit", variant["price"]).set("total", variant["price"])))
        return Json.ok(cart(id))
    }

    private fun changeBasket(id: String, key: String, quantity: Int): MockResponse {
        val items = baskets[id] ?: return Json.error(404, "no basket $id")
        val item = items.firstOrNull { it["key"].asText() == key } as ObjectNode? ?: return Json.error(404, "no item $key")
        if (quantity <= 0) items.remove(items.indexOf(item)) else item.put("quantity", quantity)
        return Json.ok(cart(id))
    }

    private fun wishlist(id: String) = Json.obj().put("key", id).set<ObjectNode>("items", wishlists[id] ?: Json.array(emptyList()))

    private fun addToWishlist(request: JsonNode): MockResponse {
        // The app sends the product's id in variantId; a variant's id finds its product too.
        val id = request["variantId"].asInt()
        val product = products.firstOrNull { p -> p["id"].asInt() == id || p["variants"].any { it["id"].asInt() == id } } ?: return Json.error(404, "no product")
        val key = request["id"].asText().ifBlank { UUID.randomUUID().toString() }
        val items = wishlists.getOrPut(key) { Json.array(emptyList()) }
        if (items.none { it["product"]["id"] == product["id"] }) items.add(Json.obj().put("key", UUID.randomUUID().toString()).set<ObjectNode>("product", product))
        return Json.ok(wishlist(key))
    }
}
