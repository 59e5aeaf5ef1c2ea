package com.galvelix.deichmannapp.contentful.presentation.model

import arrow.core.nonEmptyListOf
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.occ.bridge.android.core.exception.Failure
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a content page shows while it loads, after a failure and with hidden elements. */
class ContentPageStateTest {
    private fun element(id: String) = DynamicContentFeedElement.ProductList(id, null, null, emptyList(), null, null, null, DynamicElementVisibility.BOTH)
    private val feed = DynamicContentFeed("page", "Women", "women-home", listOf(element("a"), element("b")), null)
    private val failure = Failure.Unhandled(RuntimeException())
    /**
     * Every constructor slot is Uninitialised. Each test sets only the fields it needs through
     * copy.
     */
    private val empty = ContentPageState(Initialisable.Uninitialised, Initialisable.Uninitialised, Initialisable.Uninitialised)

    @Test
    fun `loaded elements stay on screen while reloading and after a failure, hidden ones left out`() {
        val shown = ContentPageState.ContentFeedState.ContentFeed(listOf(element("b")))
        val hidden = nonEmptyListOf("a")
        // A loaded feed wins over both a running load and a failure. Element "a" is hidden, so
        // only "b" remains.
        assertEquals(shown, empty.copy(dynamicContentFeed = feed, isLoading = true, hiddenElementsIds = hidden).contentFeedState)
        assertEquals(shown, empty.copy(dynamicContentFeed = feed, loadFailure = failure, hiddenElementsIds = hidden).contentFeedState)
    }

    @Test
    fun `without loaded elements a load shows loading and a failure shows the error`() {
        // With no feed loaded, a running load shows Loading even when a failure is set.
        assertEquals(ContentPageState.ContentFeedState.Loading, empty.copy(isLoading = true, loadFailure = failure).contentFeedState)
        // The failure object itself is carried into the Error state.
        assertEquals(ContentPageState.ContentFeedState.Error(failure), empty.copy(loadFailure = failure).contentFeedState)
    }
}
