/*
 * Checks that a ProductListFragment hosted by the ProductListScreen composable is removed from the
 * activity's fragment manager once that composable leaves composition. The activity is opened
 * through a product list deep link, and a ComposeView is added over its content. A snapshot state
 * flag then switches the screen on and off, and the test counts fragments between looper advances.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.ProductListScreen
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragment
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragmentArgs
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The discount centre's product list, a fragment hosted in Compose, in the app's activity. */
@RunWith(AppBootRunner::class)
class DiscountCenterProductListTest {
    companion object {
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun start() { System.setProperty("start.onboarded", "true"); servers = StubServers() }

        @JvmStatic @AfterClass
        fun stop() { servers?.close(); System.clearProperty("start.onboarded") }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Advances only the main looper, 250 ms per step, without real sleeps; idle(12) moves it by 3
     * s.
     */
    private fun idle(quarterSeconds: Int) = repeat(quarterSeconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    @Test
    fun `the product list's fragment goes when the screen leaves composition`() {
        // The list's view model lives in the product list's navigation graph, so that graph is opened first.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("galvelix://plp?query=101&title=Sneakers")).setPackage(context.packageName)
        // The intent names this app's package, so it opens in this app's activity.
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            idle(12)
            // Snapshot state read during composition, so changing it recomposes the ComposeView.
            val shown = mutableStateOf(true)
            // Arguments for the same category as the deep link.
            val args = ProductListFragmentArgs(categoryCode = "101", productListName = "Sneakers").toBundle()
            scenario.onActivity { activity ->
                activity.addContentView(ComposeView(activity).apply { setContent { if (shown.value) ProductListScreen(args) } },
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            idle(4)
            // Counts only fragments added directly to the activity's fragment manager; fragments
            // inside the navigation host sit in its child manager and are not counted. onActivity
            // runs the block on the main thread before it returns, so n is already set when it is
            // read.
            fun lists() = run { var n = 0; scenario.onActivity { a -> n = a.supportFragmentManager.fragments.count { it is ProductListFragment } }; n }
            assertEquals(1, lists())
            // Drops ProductListScreen from the next composition.
            shown.value = false
            idle(4)
            // Leaving composition must remove the fragment as well.
            assertEquals(0, lists())
        }
    }
}
