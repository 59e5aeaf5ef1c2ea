// Stand-in for the recommendation and personalisation API that weldevex/data/WeldeVexApi calls, for runs and
// tests on this machine: it records the events, page views and engagements it is sent, and answers each campaign
// asked for by name with product recommendations from the shop stand-in's catalogue, the products the user
// viewed first (product detail's campaigns as recommendation containers with a two-line header). Its answers carry
// the session and user cookies that the app keeps for its later calls.
package com.galvelix.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class WeldeVexStub : Dispatcher() {
    private val products = Json.data("charybdis/products.json").map { it["id"].asText() }
    val received = mutableListOf<Pair<String, JsonNode>>()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        // Only the header's presence is checked and any non-blank key passes, whereas the real
        // service rejects a key it does not know.
        if (request.getHeader("DY-API-Key").isNullOrBlank()) return Json.error(401, "missing API key")
        val body = Json.mapper.readTree(request.body.readUtf8())
        val path = request.requestUrl!!.encodedPath
        received += path to body
        return when {
            path.endsWith("serve/user/choose") -> Json.ok(choose(body))
            path.contains("/collect/user/") -> Json.ok(null)
            else -> Json.error(404, path)
        }
    }

    /** Products viewed (page views of type PRODUCT) come first, then the rest of the catalogue. */
    private fun choose(body: JsonNode): ObjectNode {
        val viewed = received.filter { it.first.endsWith("pageview") }.flatMap { it.second.path("context").path("page").path("data").map(JsonNode::asText) }
        val ranked = (viewed.reversed() + products).distinct().filter { it in products }
        val choices = body.path("selector").path("names").mapIndexed { index, name ->
            val slots = ranked.map { Json.obj().put("sku", it).put("slotId", "slot-$it") }
            val custom = if (name.asText().startsWith("pdp_")) Json.obj().put("type", "recommendationsContainer")
                .set<ObjectNode>("data", Json.obj().put("title", name.asText()).put("subtitle", "Recommended for you"))
            else Json.obj().put("type", "productList").set<ObjectNode>("data", Json.obj().put("gate", 0).set("title", Json.obj().put("text", name.asText())))
            val data = Json.obj().set<ObjectNode>("custom", custom).set<ObjectNode>("slots", Json.array(slots))
            Json.obj().put("id", index + 1).put("name", name.asText()).put("type", "RECS_DECISION").put("decisionId", "decision-${index + 1}")
                .set<ObjectNode>("variations", Json.array(listOf(Json.obj().put("id", index + 1)
                    .set("payload", Json.obj().put("type", "RECS").set("data", data)))))
        }
        val cookies = listOf("_dyjsession" to "stub-session", "_dyid_server" to "stub-user").map { (name, value) -> Json.obj().put("name", name).put("value", value).put("maxAge", 3600) }
        return Json.obj().set<ObjectNode>("choices", Json.array(choices)).set("cookies", Json.array(cookies))
    }
}
