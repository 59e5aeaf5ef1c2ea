/*
 * Builds InAppUpdateHandler for app version 10 with a chosen minimum supported version. It feeds
 * the handler AppUpdateInfo produced by Play Core's FakeAppUpdateManager and checks the AppUpdate
 * state that comes back.
 */
package com.galvelix.deichmannapp.core.presentation.forceupdate

import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateHandler.AppUpdate
import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfo
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InAppUpdateHandlerTest {

    /** App version 10; the configuration asks for at least [minVersion], other settings are not read. */
    private fun handler(minVersion: Int): InAppUpdateHandler {
        val inAppUpdate = object : AppConfiguration.InAppUpdateConfiguration {
            override val minSupportedAppVersionCode = minVersion
        }
        // AppConfiguration is a dynamic proxy that answers only getInAppUpdateConfiguration. Any
        // other call throws, so the test fails if the handler reads anything else.
        val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfiguration::class.java)) { _, method, _ ->
            if (method.name == "getInAppUpdateConfiguration") inAppUpdate else error("not read: ${method.name}")
        } as AppConfiguration
        return InAppUpdateHandler(configuration, object : AndroidAppInfo {
            override val inAppUpdateEnabled = true
            // This is the version compared with the configured minimum in every case below.
            override val versionCode = 10
        })
    }

    /**
     * Applies the settings to a fresh manager and returns the result of its appUpdateInfo task.
     */
    private fun info(configure: FakeAppUpdateManager.() -> Unit): AppUpdateInfo =
        FakeAppUpdateManager(ApplicationProvider.getApplicationContext()).apply(configure).appUpdateInfo.result

    @Test
    fun `a store update is forced below the minimum version or from priority five and only suggested otherwise`() {
        val priority4 = info { setUpdateAvailable(11, AppUpdateType.IMMEDIATE); setUpdatePriority(4) }
        val priority5 = info { setUpdateAvailable(11, AppUpdateType.IMMEDIATE); setUpdatePriority(5) }
        // Version 10 meets minimum 9, so the priority decides: 4 gives Suggested and 5 gives
        // Forced.
        assertEquals(AppUpdate.Suggested, handler(minVersion = 9).getUpdateState(priority4))
        assertEquals(AppUpdate.Forced, handler(minVersion = 9).getUpdateState(priority5))
        // Minimum 11 is above version 10, so the update is forced even at priority 4.
        assertEquals(AppUpdate.Forced, handler(minVersion = 11).getUpdateState(priority4))
    }

    @Test
    fun `without a store update a too old app is reported as needing an unavailable update`() {
        val none = info { setUpdateNotAvailable() }
        // With no update available, minimum 11 gives NeededButUnavailable. Minimum 10, equal to
        // the version, counts as met and gives NotNeeded.
        assertEquals(AppUpdate.NeededButUnavailable, handler(minVersion = 11).getUpdateState(none))
        assertEquals(AppUpdate.NotNeeded, handler(minVersion = 10).getUpdateState(none))
    }
}
