/*
 * Builds the onboarding view model on app preferences backed by a private SharedPreferences file,
 * a Router that records every route it dispatches, and a ShopConnector proxy, then checks the page
 * list and the end of the flow. viewModel() idles the main looper once, so work started in the
 * constructor has run before any assertion. The permission checker decides whether the
 * notification page is included. Granting POST_NOTIFICATIONS on the Robolectric application shadow
 * therefore changes the pages of the next view model built.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionChecker
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfoProvider
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The onboarding flow's pages and its end, with the app's preferences and permission checker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppSharedPreferences(FlowSharedPreferences(context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)), Json)
    private val dispatched = mutableListOf<Route>()
    /**
     * Calls the base dispatch after recording, so routing goes on as it would without the
     * recording.
     */
    private val router = object : Router() {
        override fun dispatch(route: Route) { dispatched += route; super.dispatch(route) }
    }
    /**
     * Only isInMaintenance answers, with Right(false). Any other call on the connector throws with
     * the method's name, so an unexpected shop call fails the test.
     */
    private val shop = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShopConnector::class.java)) { _, method, _ ->
        if (method.name == "isInMaintenance") Either.Right(false) else error(method.name)
    } as ShopConnector

    private fun viewModel() = OnboardingViewModel(
        preferences, AndroidSystemInfoProvider(), SavedStateHandle(), router,
        AndroidPermissionChecker(context, AndroidSystemInfoProvider()), IsInMaintenance(shop),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `the regular flow asks for notifications only while the permission is missing`() {
        // The first page is dropped and only the rest are compared, so the assertion holds
        // whatever the first page is.
        assertEquals(
            listOf(OnboardingRoute.TrackingPermission, OnboardingRoute.Authentication, OnboardingRoute.NotificationPermission, OnboardingRoute.Finished),
            viewModel().onboardingPages.drop(1).map { it.route },
        )
        // After this grant, the checker sees the permission in the view model built next.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = viewModel()
        // Without the notification page four pages remain: the first one plus tracking,
        // authentication and finished.
        assertEquals(4, granted.onboardingPages.size)
        // Page 1 of 3 while four pages exist, so the total count is expected to leave one page
        // out.
        assertEquals(1 to 3, granted.getCurrentPageNumber() to granted.getTotalPageCount())
    }

    @Test
    fun `stepping past the last page completes onboarding and opens the dashboard`() {
        val viewModel = viewModel()
        // One nextStep per page, idling after each, so the last call steps past the final page.
        repeat(viewModel.onboardingPages.size) { viewModel.nextStep(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(preferences.onboardingCompleted.get())
        // The dashboard is the last route dispatched, and the route just before it is Finished.
        assertEquals(OnboardingRoute.Dashboard, dispatched.last())
        assertEquals(OnboardingRoute.Finished, dispatched[dispatched.size - 2])
    }
}
