/*
 * Encodes WeldeVex request bodies with kotlinx.serialization and parses the text back into a
 * JsonObject, so the tests check the keys actually written rather than the Kotlin objects. The
 * small helpers walk nested objects and read primitive text, and they fail on a missing key
 * through !!.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.user.domain.model.BaseStore
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Request bodies as the WeldeVex Json (unknown keys ignored, defaults left out) writes them. */
class UserChoiceRequestBodyTest {

    /**
     * Only ignoreUnknownKeys is changed; encodeDefaults keeps its default of false, so properties
     * left at their default values are absent from the output.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The reified T picks the serializer for the value's static type; the round trip through text
     * yields a tree that the assertions can walk.
     */
    private inline fun <reified T> encode(value: T) = json.parseToJsonElement(json.encodeToString(value)).jsonObject
    private fun JsonObject.obj(key: String) = this[key]!!.jsonObject
    private fun JsonObject.text(key: String) = this[key]!!.jsonPrimitive.content

    @Test
    fun `a product page view names the SKU and the product page type, with ids even when null`() {
        // The SKU must appear as the only element of the page's data array, with PRODUCT as type
        // and ProductDetailPage as location.
        val body = encode(UserChoiceRequestBody.buildProductPageView(userId = "u1", sessionId = null, locale = "de_DE", sku = "123"))

        val page = body.obj("context").obj("page")
        assertEquals("PRODUCT", page.text("type"))
        assertEquals("123", page["data"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals("ProductDetailPage", page.text("location"))
        assertEquals("u1", body.obj("user").text("dyid"))
        // No options object is expected here, in contrast to the campaign request.
        assertNull(body["options"])
    }

    @Test
    fun `a campaign request carries the selector, the base store category and recommendation options`() {
        val body = encode(
            UserChoiceRequestBody.build(
                userId = null, sessionId = "s0", type = Page.PageType.OTHER, data = emptyList(), locale = "de_DE",
                location = "Discover", language = "de", campaignNames = listOf("Reco"), baseStore = BaseStore.WOMEN,
            )
        )

        // A null user id leaves the user object out entirely, while the session id s0 is written
        // under session.dy.
        assertNull(body["user"])
        assertEquals("s0", body.obj("session").text("dy"))
        assertEquals("Reco", body.obj("selector")["names"]!!.jsonArray.single().jsonPrimitive.content)
        // The expected value comes from BaseStore.WOMEN.baseCategoryCode instead of a literal, so
        // it follows that enum.
        assertEquals(BaseStore.WOMEN.baseCategoryCode, body.obj("context").obj("pageAttributes").text("baseCategory"))
        // content of a JSON boolean primitive is its text, so the comparison is with the string
        // true.
        assertEquals("true", body.obj("options").obj("recommendationsOptions").text("skusOnly"))
    }

    @Test
    fun `a slot click is sent as a typed engagement`() {
        // A default Context is enough here; only the engagements list is checked.
        val body = encode(EngagementRequestBody(context = Context(), engagements = listOf(Engagement.SlotClick("slot-1"))))

        val engagement = body["engagements"]!!.jsonArray.single().jsonObject
        // The subtype is written as a type field with the value SLOT_CLICK, next to slotId.
        assertEquals("SLOT_CLICK", engagement.text("type"))
        assertEquals("slot-1", engagement.text("slotId"))
    }
}
