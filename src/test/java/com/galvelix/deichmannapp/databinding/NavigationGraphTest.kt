/*
 * Inflates the app's navigation graphs from res/xml with a NavInflater over a real
 * FragmentActivity. It then walks every destination of the two host graphs and checks that each
 * action found on them leads to a destination in that same graph. Deep links and a bottom
 * navigation destination are checked too.
 */
package com.galvelix.deichmannapp.databinding

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.galvelix.deichmannapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graphs (res/xml, aapt v1 has no navigation type) inflate, and every action lands in its graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationGraphTest {

    /**
     * setup() takes the activity through its lifecycle, so its fragment manager is ready for the
     * navigators.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Registers navigators for nested graphs, fragments and dialogs. A destination type without a
     * registered navigator makes inflation throw.
     */
    private val navInflater = NavInflater(activity, NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
    })
    private val graphs = listOf(
        R.xml.mobile_navigation, R.xml.dashboard_navigation, R.xml.onboarding_navigation, R.xml.product_list,
        R.xml.filter, R.xml.product_detail, R.xml.auth_navigation, R.xml.checkout_navigation, R.xml.store_search,
        R.xml.scanner, R.xml.discount_center
    )
    /**
     * Every R.id field whose name starts with action, found by reflection. Each one is tried on
     * every node.
     */
    private val actionIds = R.id::class.java.fields.filter { it.name.startsWith("action") }.map { it.getInt(null) }

    /**
     * Flattens the graph depth first: the node itself, then, for a nested graph, all its
     * descendants.
     */
    private fun NavDestination.tree(): List<NavDestination> =
        listOf(this) + ((this as? NavGraph)?.flatMap { it.tree() } ?: emptyList())

    @Test
    fun `every graph inflates and each action of the two host graphs leads to a destination in it`() {
        for (graphId in graphs) assertNotNull(navInflater.inflate(graphId))
        for (graphId in listOf(R.xml.mobile_navigation, R.xml.dashboard_navigation)) {
            val graph = navInflater.inflate(graphId)
            val ids = graph.tree().map { it.id }.toSet()
            for (node in graph.tree()) for (actionId in actionIds) {
                // getAction also looks through parent graphs, so global actions are checked from
                // every node. Nodes without the action are skipped.
                val action = node.getAction(actionId) ?: continue
                // The failure message names the node and the action's resource entry.
                assertTrue("${node.displayName} -> ${activity.resources.getResourceEntryName(actionId)}",
                    action.destinationId in ids)
            }
        }
    }

    @Test
    fun `the app's links open in the root graph, settings also in the dashboard`() {
        val root = navInflater.inflate(R.xml.mobile_navigation)
        assertTrue(root.hasDeepLink(Uri.parse("galvelix://plp?type=product&query=123&title=Shoes")))
        assertTrue(root.hasDeepLink(Uri.parse("galvelix://settings")))
        val dashboard = navInflater.inflate(R.xml.dashboard_navigation)
        assertTrue(dashboard.hasDeepLink(Uri.parse("galvelix://settings")))
        assertNotNull(dashboard.findNode(R.id.bottom_navigation_item_my_account))
    }
}
