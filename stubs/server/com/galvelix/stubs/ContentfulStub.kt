// Stand-in for Contentful's Content Delivery API (what com.contentful.java:java-sdk's CDAClient calls), for runs
// and tests on this machine: entries and assets from stubs/server/data/contentful, filtered by the query as the
// API does (content_type, sys.id, fields.*) and in the locale asked for, content types read off the entries.
package com.galvelix.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ContentfulStub : Dispatcher() {
    private val entries = Json.data("contentful/entries.json").toList()
    private val assets = Json.data("contentful/assets.json").toList()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments.dropWhile { it != "spaces" }
        if (path.size < 2) return Json.error(404, url.encodedPath)
        val resource = path.drop(2).let { if (it.firstOrNull() == "environments") it.drop(2) else it }
        // An assets request is narrowed only by an id in its path and ignores every query filter,
        // while the Content Delivery API filters assets by the query as it does entries.
        return when (resource.firstOrNull()) {
            null -> Json.ok(Json.obj().put("name", "stub").set("sys", Json.obj().put("type", "Space").put("id", path[1])))
            "locales" -> Json.ok(collection(listOf(Json.obj().put("code", "en-US").put("name", "English").put("default", true)
                .set("sys", Json.obj().put("type", "Locale").put("id", "en-US")))))
            "content_types" -> contentTypes().let { types ->
                resource.getOrNull(1)?.let { id -> types.firstOrNull { it["sys"]["id"].asText() == id }?.let { Json.ok(it) } ?: Json.error(404, "no content type $id") }
                    ?: Json.ok(collection(types))
            }
            "entries" -> Json.ok(collection(select(entries, url.queryParameterNames.associateWith { url.queryParameter(it)!! }, resource.getOrNull(1)), true, url.queryParameter("locale")))
            "assets" -> Json.ok(collection(select(assets, emptyMap(), resource.getOrNull(1)), locale = url.queryParameter("locale")))
            else -> Json.error(404, url.encodedPath)
        }
    }

    /**
     * Query parameters other than content_type, sys.id and fields.* (skip, limit, order, include,
     * select) match every item here, while the Content Delivery API applies them.
     */
    private fun select(items: List<JsonNode>, query: Map<String, String>, id: String?) = items.filter { item ->
        (id == null || item["sys"]["id"].asText() == id) && query.all { (key, value) ->
            when {
                key == "content_type" -> item["sys"]["contentType"]["sys"]["id"].asText() == value
                key == "sys.id" || key == "sys.id[in]" -> item["sys"]["id"].asText() in value.split(",")
                // For an array field the whole value is compared with each element, so a comma
                // list given with [in] matches nothing. The API matches an array that holds any of
                // the listed values.
                key.startsWith("fields.") -> item["fields"][key.removePrefix("fields.").substringBefore('[')]?.let { field ->
                    if (field.isArray) field.any { it.asText() == value } else field.asText() in value.split(",")
                } ?: false
                else -> true
            }
        }
    }

    /** Entries come with what they may link to (the other entries and all assets: as the API, includes never repeat
     *  an item, which the SDK would else map in the item's place); other collections with nothing else. */
    private fun collection(items: List<JsonNode>, includes: Boolean = false, locale: String? = null) = Json.obj().put("total", items.size).put("skip", 0).put("limit", 1000).apply {
        set<JsonNode>("sys", Json.obj().put("type", "Array"))
        // With locale=* the API wraps each field value in a map keyed by locale code. Here items
        // keep their single-locale fields.
        set<JsonNode>("items", Json.array(items.map { inLocale(it, locale) }))
        if (includes) set<JsonNode>("includes", Json.obj().set<ObjectNode>("Entry", Json.array((entries - items.toSet()).map { inLocale(it, locale) }))
            .set("Asset", Json.array(assets.map { inLocale(it, locale) })))
    }

    /** The data hold one locale's values; asked for a locale (not all, "*"), they come as that locale's, as the API's fallback does. */
    private fun inLocale(item: JsonNode, locale: String?) = if (locale == null || locale == "*") item
        else item.deepCopy<ObjectNode>().apply { (get("sys") as ObjectNode).put("locale", locale) }

    /** One content type for each content type id of the entries, its fields typed after the values they hold. */
    private fun contentTypes() = entries.groupBy { it["sys"]["contentType"]["sys"]["id"].asText() }.map { (id, group) ->
        val fields = group.flatMap { it["fields"].fields().asSequence().toList() }.distinctBy { it.key }.map { (name, value) ->
            Json.obj().put("id", name).put("name", name).put("localized", false).put("required", false).apply { type(this, value) }
        }
        Json.obj().put("name", id).putNull("displayField").apply {
            set<JsonNode>("sys", Json.obj().put("type", "ContentType").put("id", id))
            set<JsonNode>("fields", Json.array(fields))
        }
    }

    private fun type(field: ObjectNode, value: JsonNode) {
        when {
            value.path("sys").path("type").asText() == "Link" -> field.put("type", "Link").put("linkType", value["sys"]["linkType"].asText())
            value.isArray -> field.put("type", "Array").set<JsonNode>("items", Json.obj().apply { type(this, value.firstOrNull() ?: Json.mapper.nodeFactory.textNode("")) })
            value.has("nodeType") -> field.put("type", "RichText")
            value.isObject -> field.put("type", "Object")
            value.isBoolean -> field.put("type", "Boolean")
            value.isInt || value.isLong -> field.put("type", "Integer")
            value.isNumber -> field.put("type", "Number")
            else -> field.put("type", "Symbol")
        }
    }
}
