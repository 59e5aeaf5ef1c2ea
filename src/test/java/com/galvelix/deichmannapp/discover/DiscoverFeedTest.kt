/*
 * Drives the app's main activity for a returning user, set through the start.onboarded property,
 * against servers started once for the class. The feed test launches the activity twice. The first
 * launch fills the store table and loads the categories, and the second is checked for the
 * Discover feed's views and adapter items. The push tests call GalvelixPushService directly: they
 * check the marketing SDK's token with and without the notification permission, and that a data
 * message posts a notification whose tap intent lands on the product list. Each step advances the
 * main looper with idle while giving background threads real time to finish.
 */
package com.galvelix.deichmannapp.discover

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.emarsys.Emarsys
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.push.GalvelixPushService
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.DynamicContentFeedAdapter
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A returning user's start: the Discover tab's CMS feed of the stored base store, the store refresh, a new push token, and a push message's notification. */
@RunWith(AppBootRunner::class)
class DiscoverFeedTest {
    /**
     * Shared by all of the class's tests: the property and the servers are set up before the first
     * test and removed after the last.
     */
    companion object {
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun start() { System.setProperty("start.onboarded", "true"); servers = StubServers() }

        @JvmStatic @AfterClass
        fun stop() { System.clearProperty("start.onboarded"); servers?.close() }
    }

    /**
     * Each step moves the main looper by 250 ms of virtual time and sleeps 100 ms of real time for
     * work on other threads. idle(10) gives 40 steps, which is 10 s of looper time and about 4 s
     * of waiting.
     */
    private fun idle(seconds: Int) = repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }

    @Test
    fun `the Discover tab shows the CMS feed of the stored base store, its coloured paragraph first and its category tiles`() {
        // The first start loads the shop's categories (the start-up session), against which the feed keeps its category tiles.
        ActivityScenario.launch(MainActivity::class.java).use { idle(10) }
        // The activity's start-up store refresh filled the app's stores with the shop's two.
        val database = ApplicationProvider.getApplicationContext<Context>().getDatabasePath("dmsa-database").path
        // Opens the database read-only and counts the rows of the stores table; use closes the
        // database afterwards.
        SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READONLY).use { assertEquals(2L, DatabaseUtils.queryNumEntries(it, "stores")) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(10)
            scenario.onActivity { activity ->
                val feed = activity.findViewById<RecyclerView>(R.id.discover_content_feed_recycler_view)!!
                assertTrue(feed.adapter!!.itemCount >= 5)
                // findViewById returns the first matching view, so this checks that the coloured
                // paragraph comes before any other text element.
                assertEquals("20% off everything with the code", activity.findViewById<TextView>(R.id.text_content)!!.text.toString())
                assertEquals("New season boots", activity.findViewById<TextView>(R.id.dynamic_element_campaign_title_text_view)!!.text.toString())
                // single fails unless the feed holds exactly one teaser wrapper, the row of
                // category tiles.
                val tiles = (feed.adapter as DynamicContentFeedAdapter).currentList.filterIsInstance<DynamicContentFeedElement.TeaserWrapper>().single()
                // Tile titles in their feed order.
                assertEquals(listOf("Boots", "Sneakers", "All women", "Boot guide", "For him"), tiles.teasers.map { it.title })
            }
        }
    }

    @Test
    fun `with notifications allowed a new push token reaches the marketing SDK`() {
        // Grants the runtime notification permission to the application under test.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setupService creates the service and runs its creation step, then hands it a new token.
        Robolectric.setupService(GalvelixPushService::class.java).onNewToken("token-1")
        assertEquals("token-1", Emarsys.push.pushToken)
    }

    @Test
    fun `with notifications not allowed a new push token clears the marketing SDK's token`() {
        // A token is set first, so that its clearing can be observed; no permission is granted in
        // this test.
        Emarsys.push.setPushToken("token-1")
        Robolectric.setupService(GalvelixPushService::class.java).onNewToken("token-2")
        assertNull(Emarsys.push.pushToken)
    }

    @Test
    fun `a received message shows a notification whose tap opens its link`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = "galvelix://plp?query=102&title=Boots"
        // A data message carrying a title, a body and the product list link.
        Robolectric.setupService(GalvelixPushService::class.java).onMessageReceived(
            RemoteMessage(mapOf("ems_msg" to "true", "title" to "Boots", "body" to "New season", "url" to link))
        )
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The intent that the notification's pending intent would send when tapped.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(link, tap.dataString)
        // Tapped inside the app's task: the navigation graph opens the link in place (a new task restarts it first).
        ActivityScenario.launch<MainActivity>(tap.setFlags(0)).use { scenario ->
            idle(10)
            scenario.onActivity { activity ->
                assertEquals(R.id.product_list_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            }
        }
    }
}
