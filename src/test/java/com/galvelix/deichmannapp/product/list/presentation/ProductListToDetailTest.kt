/*
 * Sets the start.onboarded system property and starts the class-wide StubServers. It then launches
 * the app with a view intent carrying a custom-scheme product list link and clicks through to the
 * product detail and its gallery. Each step idles Robolectric's main looper for a fixed number of
 * seconds and then checks the navigation controller's destination, so each click comes only after
 * the earlier screen has had time to load. The property is cleared after the servers close, so it
 * does not carry into later test classes.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import com.github.chrisbanes.photoview.PhotoView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A returning user opens a product list by its link and taps a product tile: product detail opens; its image opens the zoomable gallery. */
@RunWith(AppBootRunner::class)
class ProductListToDetailTest {
    companion object {
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun startServers() {
            // Set before the servers start and cleared only after they close.
            System.setProperty("start.onboarded", "true")
            servers = StubServers()
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            servers?.close()
            System.clearProperty("start.onboarded")
        }
    }

    /**
     * Advances the main looper in 250 ms steps, four per second, without sleeping in real time.
     */
    private fun idle(seconds: Int) = repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    @Test
    fun `a product tile of the list opens product detail, whose image opens the gallery`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // setPackage keeps the link inside this app; the list's query and title come from the
        // link's parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("galvelix://plp?query=101&title=Sneakers")).setPackage(context.packageName)
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            idle(10)
            // findViewById returns the first product tile; requireNotNull fails with a message if
            // the list shows none.
            scenario.onActivity { activity ->
                requireNotNull(activity.findViewById<View>(R.id.product_tile_root_view)) { "the list shows no product tile" }.performClick()
            }
            idle(6)
            scenario.onActivity { activity ->
                assertEquals(R.id.product_detail_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
                // The pager's first child is expected to be the RecyclerView that holds its image
                // pages.
                val images = activity.requireViewById<ViewGroup>(R.id.product_detail_images_viewpager).getChildAt(0) as RecyclerView
                // Clicking the first image is expected to open the gallery.
                requireNotNull(images.findViewHolderForAdapterPosition(0)) { "the detail shows no image" }.itemView.performClick()
            }
            idle(4)
            scenario.onActivity { activity ->
                assertEquals(R.id.product_gallery_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
                val pages = activity.requireViewById<ViewGroup>(R.id.product_gallery_pager).getChildAt(0) as RecyclerView
                // The first gallery page is expected to be a PhotoView, the zoomable image view.
                assertTrue(pages.findViewHolderForAdapterPosition(0)?.itemView is PhotoView)
            }
        }
    }
}
