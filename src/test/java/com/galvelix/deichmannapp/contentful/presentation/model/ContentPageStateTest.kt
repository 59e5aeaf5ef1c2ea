/*
 * Checks how ContentPageState derives contentFeedState from its loaded feed, its loading flag, its
 * failure and its hidden ids. It also checks how ContentPageViewModel keeps or drops hidden ids
 * when a page arrives. Every state is a copy of one all-uninitialised state, so each case sets
 * only the fields it tests. The last test invokes the view model's applyUpdateToState by
 * reflection and compares the hidden ids it returns for an unchanged product history and for a
 * changed one.
 */
package com.galvelix.deichmannapp.contentful.presentation.model

import arrow.core.nonEmptyListOf
import com.fredporciuncula.flow.preferences.Preference
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.core.utils.PRODUCT_HISTORY_CAROUSEL
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel
import com.galvelix.deichmannapp.startup.domain.answering
import com.galvelix.deichmannapp.startup.domain.unreached
import com.galvelix.occ.bridge.android.core.exception.Failure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What a content page shows while it loads, after a failure and with hidden elements. */
class ContentPageStateTest {
    /**
     * Builds a product list element with the given id and products, with every other field null
     * and visible in both modes; products default to none.
     */
    private fun element(id: String, products: List<String> = emptyList()) =
        DynamicContentFeedElement.ProductList(id, null, null, products, null, null, null, DynamicElementVisibility.BOTH)
    private val feed = DynamicContentFeed("page", "Women", "women-home", listOf(element("a"), element("b")), null)
    private val failure = Failure.Unhandled(RuntimeException())
    /**
     * Base state for every case; copy fills in only the fields a case needs.
     */
    private val empty = ContentPageState(Initialisable.Uninitialised, Initialisable.Uninitialised, Initialisable.Uninitialised)

    @Test
    fun `loaded elements stay on screen while reloading and after a failure, hidden ones left out`() {
        val shown = ContentPageState.ContentFeedState.ContentFeed(listOf(element("b")))
        val hidden = nonEmptyListOf("a")
        // Hiding "a" in the two-element feed leaves only "b", and the loading flag does not
        // replace the loaded elements.
        assertEquals(shown, empty.copy(dynamicContentFeed = feed, isLoading = true, hiddenElementsIds = hidden).contentFeedState)
        // A failure does not replace loaded elements either, as long as some remain to be shown.
        assertEquals(shown, empty.copy(dynamicContentFeed = feed, loadFailure = failure, hiddenElementsIds = hidden).contentFeedState)
    }

    @Test
    fun `without loaded elements a load shows loading and a failure shows the error`() {
        // With nothing loaded, loading takes precedence over a failure set at the same time.
        assertEquals(ContentPageState.ContentFeedState.Loading, empty.copy(isLoading = true, loadFailure = failure).contentFeedState)
        assertEquals(ContentPageState.ContentFeedState.Error(failure), empty.copy(loadFailure = failure).contentFeedState)
    }

    @Test
    fun `a hidden last viewed products list stays hidden until the viewed products change`() {
        // The first dependency answers each call with a Preference whose own calls all answer
        // null.
        val viewModel = ContentPageViewModel(answering { _, _ -> answering<Preference<*>> { _, _ -> null } }, unreached(), answering(), answering(), answering(), unreached(), Router())
        // getDeclaredMethod together with isAccessible lets the test invoke the method whatever
        // its visibility.
        val applyUpdate = ContentPageViewModel::class.java.getDeclaredMethod("applyUpdateToState", ContentPageState::class.java, ContentPageUpdate::class.java)
            .apply { isAccessible = true }
        // A page whose history carousel holds the given products, followed by element "a".
        fun page(vararg products: String) = feed.copy(elements = listOf(element(PRODUCT_HISTORY_CAROUSEL, products.toList()), element("a")))
        val hidden = empty.copy(dynamicContentFeed = page("p1"), hiddenElementsIds = nonEmptyListOf(PRODUCT_HISTORY_CAROUSEL))
        // Applies a received-page update to the state in which the carousel showing "p1" is
        // hidden, and returns the resulting hidden ids.
        fun received(page: DynamicContentFeed) = (applyUpdate.invoke(viewModel, hidden, ContentPageUpdate.ReceivedDynamicContentPage(page, false)) as ContentPageState).hiddenElementsIds
        // The products are the same as before, so the carousel stays hidden.
        assertEquals(nonEmptyListOf(PRODUCT_HISTORY_CAROUSEL), received(page("p1")))
        // The products "p2", "p1" differ from "p1", so no ids are hidden any more.
        assertNull(received(page("p2", "p1")))
    }
}
