/*
 * Boots MainActivity under AppBootRunner with the start.onboarded system property set and
 * StubServers running, opens the settings link, and checks the My Account screen of a user who is
 * not logged in. The property and the servers live for the whole class and are cleared and closed
 * once it ends.
 */
package com.galvelix.deichmannapp.myaccount

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** My Account of a returning guest, opened by its link: sections titled, the login offered, no logout. */
@RunWith(AppBootRunner::class)
class MyAccountScreenTest {
    companion object {
        /**
         * Nullable so that stop can still run if start never got as far as assigning it.
         */
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun start() { System.setProperty("start.onboarded", "true"); servers = StubServers() }

        @JvmStatic @AfterClass
        fun stop() { servers?.close(); System.clearProperty("start.onboarded") }
    }

    @Test
    fun `a guest's My Account shows its titled entries and the login, not the logout`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // setPackage limits resolution of the view intent to this app's own package.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("galvelix://settings")).setPackage(context.packageName)
        // Inside the scenario, thirty 250 ms steps advance the main looper by 7.5 seconds so the
        // screen can finish loading.
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            scenario.onActivity { activity ->
                val ordersTitle = activity.requireViewById<android.view.View>(R.id.my_orders_item_view)
                    .requireViewById<TextView>(R.id.my_account_list_item_title_view)
                assertEquals(activity.getString(R.string.my_orders_overview_title), ordersTitle.text.toString())
                // isShown together with a positive width means the title has been laid out and is
                // visible, not just present in the view tree.
                assertTrue(ordersTitle.isShown && ordersTitle.width > 0)
                assertTrue(activity.requireViewById<android.view.View>(R.id.my_account_login_button).isShown)
                // The logout item must exist in the toolbar menu, since !! fails otherwise, but it
                // must be hidden.
                assertFalse(activity.requireViewById<Toolbar>(R.id.my_account_toolbar).menu.findItem(R.id.logout)!!.isVisible)
            }
        }
    }
}
