/*
 * Drives PlayStoreReviewRepositoryImpl with real shared preferences, its own coroutine scope and a
 * clock that returns the mutable now. After each step it records whether a review request is
 * pending.
 */
package com.galvelix.deichmannapp.core.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rate the app after an order: asked after the first order, again only after two more orders and 90 days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayStoreReviewRepositoryImplTest {
    /**
     * This is what the TimeProvider returns, so raising it moves the repository's clock forward
     * without waiting.
     */
    private var now = System.currentTimeMillis()
    private val scope = CoroutineScope(Dispatchers.Default)
    private val repository = PlayStoreReviewRepositoryImpl(
        AppSharedPreferences(FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("review", Context.MODE_PRIVATE)), Json),
        scope, object : TimeProvider { override fun getCurrentTimeInMillis() = now },
    )

    /**
     * True only if playStoreReviewState emits within 500 ms. When nothing is emitted, the timeout
     * gives null, which becomes false.
     */
    private fun asked() = runBlocking { withTimeoutOrNull(500) { repository.playStoreReviewState.first() } != null }

    @Test
    fun `the first order asks for a review, the next request waits for two more orders and 90 days`() {
        val answers = mutableListOf(asked())
        repository.onNewOrder()
        answers += asked()
        repository.reviewHandled()
        repeat(2) { repository.onNewOrder(); answers += asked() }
        now += TimeUnit.DAYS.toMillis(91)
        answers += asked()
        // Cancelling the scope stops any work the repository started in it.
        scope.cancel()

        // The answers run as follows: false before any order, true after the first order, false
        // for each of the next two orders after reviewHandled, and true again 91 days later.
        assertEquals(listOf(false, true, false, false, true), answers)
    }
}
