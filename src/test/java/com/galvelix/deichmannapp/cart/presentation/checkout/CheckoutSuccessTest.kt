package com.galvelix.deichmannapp.cart.presentation.checkout

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import java.time.Duration
import java.util.Base64
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The checkout's web view reaches the shop's order success address: the app shows its order success page; its terms link shows the terms. */
@RunWith(AppBootRunner::class)
class CheckoutSuccessTest {
    companion object {
        /**
         * Nullable, so stopServers can run even when the servers were never created.
         */
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun startServers() { System.setProperty("start.onboarded", "true"); servers = StubServers() }

        @JvmStatic @AfterClass
        fun stopServers() { servers?.close(); System.clearProperty("start.onboarded") }
    }

    /**
     * idle(n) runs 4·n steps of 250 ms of looper time plus 50 ms of real sleep each.
     */
    private fun idle(seconds: Int) = repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }

    /**
     * Calls the WebViewClient the app installed on the checkout WebView directly, instead of
     * loading a page. The request is built by hand as a main-frame GET with a gesture, no redirect
     * and no headers, and the Boolean the client returns is ignored.
     */
    private fun open(scenario: ActivityScenario<MainActivity>, uri: Uri) = scenario.onActivity { activity ->
        val webView = activity.requireViewById<WebView>(R.id.checkout_web_view)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = uri
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun `the checkout's terms link shows the terms over the checkout`() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(6)
            scenario.onActivity { it.findNavController(R.id.nav_host_fragment).navigate(MobileNavigationDirections.actionCheckoutNavigation()) }
            idle(4)
            // A custom-scheme address that the checkout's client must handle itself.
            open(scenario, Uri.parse("app://termsAndConditions"))
            idle(4)
            scenario.onActivity { activity ->
                val title = ShadowDialog.getLatestDialog().requireViewById<android.widget.TextView>(R.id.information_toolbar_title)
                assertEquals(activity.getString(R.string.my_account_legal_tab_terms_and_conditions_title), title.text.toString())
            }
        }
    }

    @Test
    fun `the order success address shows the order success page`() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(6)
            scenario.onActivity { it.findNavController(R.id.nav_host_fragment).navigate(MobileNavigationDirections.actionCheckoutNavigation()) }
            idle(4)
            // cbd is the Base64 encoding of a small JSON object with an order id and status, built
            // here so the test sets the payload itself.
            val cbd = Base64.getEncoder().encodeToString("""{"order_id":4711,"status":"order_created"}""".toByteArray())
            val success = Uri.parse("https://www.shop-alpha.example/de-de/checkout/order-success?cbd=$cbd")
            // The success view is checked hidden before the address is sent and shown after it, so
            // the address is what reveals it.
            scenario.onActivity { activity ->
                assertFalse(activity.requireViewById<android.view.View>(R.id.checkout_success_view).isShown)
            }
            open(scenario, success)
            idle(4)
            scenario.onActivity { activity ->
                assertTrue(activity.requireViewById<android.view.View>(R.id.checkout_success_view).isShown)
            }
        }
    }
}
