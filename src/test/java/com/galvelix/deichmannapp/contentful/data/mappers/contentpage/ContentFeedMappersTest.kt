/*
 * Tests ContentPage.toContentFeed on hand-built CMS models. In the first test the text teaser and
 * an empty slider produce no feed element, so only the product carousel remains, as a ProductList.
 * In the second a slider that contains a mini teaser becomes a MiniTeaserWrapper. Visibility is
 * taken from each element's displayedOn list.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.contentpage

import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPage
import com.galvelix.deichmannapp.contentful.data.models.contentpage.MiniTeaser
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.SliderWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.TextOnlyTeaser
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentFeedMappersTest {

    private val text = TextOnlyTeaser("t1", "Title", "Text", null, null, null)

    @Test
    fun `carousels become product lists with cleaned ids and elements without a feed form are dropped`() {
        // Each product id has all its spaces removed, not just the outer ones trimmed, so " 12 34
        // " becomes "1234"; numberOfProducts counts the two ids; displayedOn with only "App" gives
        // APP_ONLY.
        val carousel = ProductCarousel("c1", "Shoes", "new", listOf(" 12 34 ", "56"), listOf("App"))
        val page = ContentPage(id = "home", mainSlot = listOf(text, carousel, SliderWrapper("s0", displayedOn = listOf(), components = listOf())))

        // single fails the test unless the text teaser and the empty slider were both dropped.
        val list = page.toContentFeed().elements.single() as DynamicContentFeedElement.ProductList

        assertEquals(listOf("1234", "56"), list.productReferences)
        assertEquals(2, list.numberOfProducts)
        assertEquals("new", list.subtitle)
        assertEquals(DynamicElementVisibility.APP_ONLY, list.visibility)
    }

    @Test
    fun `one mini teaser turns a slider into a mini teaser wrapper`() {
        val mini = MiniTeaser(id = "m1", imageType = "x", resizing = "MINITEASER_LOGO", displayedOn = listOf("App", "Web"))
        // The slider shown only on "Web" gives WEB_ONLY; the mini teaser shown on "App" and "Web"
        // gives BOTH.
        val slider = SliderWrapper("s1", displayedOn = listOf("Web"), components = listOf(text, mini))

        val wrapper = ContentPage(id = "home", mainSlot = listOf(slider)).toContentFeed().elements.single()

        // A cast used as a statement: it fails the test for any other element type and smart-casts
        // wrapper for the checks below.
        wrapper as DynamicContentFeedElement.MiniTeaserWrapper
        assertEquals(DynamicElementVisibility.WEB_ONLY, wrapper.visibility)
        // Index 1 is the mini teaser, so the text teaser stays in the wrapper at index 0.
        assertEquals(DynamicElementVisibility.BOTH, wrapper.teasers[1].visibility)
        // The resizing string "MINITEASER_LOGO" maps to ResizingType.MiniTeaserLogo.
        assertEquals(DynamicContentFeedElement.DynamicElementTeaser.ResizingType.MiniTeaserLogo, wrapper.teasers[1].resizingType)
    }
}
