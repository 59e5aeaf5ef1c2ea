/*
 * Runs Route routing actions against the application context and reads the started intents back
 * from Robolectric's shadow. The last test sends routes through onRoute with an owner that is
 * already started, and checks which events get consumed.
 */
package com.galvelix.deichmannapp.core.presentation.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.utils.onRoute
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * An app route with no system action, used to show that onRoute leaves such routes unhandled.
     */
    private object Close : Route.AppRoute()

    private val started = object : LifecycleOwner {
        // createUnsafe skips the main-thread check. The state is STARTED from the outset, so any
        // lifecycle-bound collection in onRoute is active from the start.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }

    @Test
    fun `an url route opens the url outside the app`() {
        val uri = Uri.parse("https://shop.example/help")

        Route.SystemRoute.OpenUrl(uri).routingAction!!.invoke(app)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.data)
    }

    @Test
    fun `the settings route opens this app's settings page`() {
        Route.SystemRoute.SettingsRoute.routingAction!!.invoke(app)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The intent's data is the package: scheme followed by this app's package name.
        assertEquals("package:${app.packageName}", intent.dataString)
    }

    @Test
    fun `a screen's router runs system routes once and leaves its app routes to it`() {
        // replay = 2 keeps both events for a collector that starts after they are emitted, and
        // lets tryEmit succeed without suspending.
        val routes = MutableSharedFlow<OneTimeEvent<out Route>>(replay = 2)
        val openUrl = OneTimeEvent(Route.SystemRoute.OpenUrl(Uri.parse("https://shop.example")))
        val close = OneTimeEvent(Close)

        routes.onRoute(app, started)
        routes.tryEmit(openUrl)
        routes.tryEmit(close)
        // Runs the collection work queued on the main looper before the checks.
        ShadowLooper.idleMainLooper()

        assertTrue(openUrl.hasBeenHandled())
        assertFalse(close.hasBeenHandled())
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }
}
