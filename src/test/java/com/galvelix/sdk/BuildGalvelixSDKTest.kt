/*
 * Builds the whole SDK through buildGalvelixSDK under Robolectric, with every endpoint of the mock
 * configuration pointed at StubServers. It then configures the SDK and reads one product.
 */
package com.galvelix.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.models.GalvelixMockConfig
import com.galvelix.stubs.StubServers
import com.galvelix.testing.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK as its own Dagger component builds it (buildGalvelixSDK), configured for a client, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildGalvelixSDKTest {
    /**
     * StubServers supplies the stores, app-service and shop URLs. It is closed after each test.
     */
    private val servers = StubServers()

    @After
    fun stop() = servers.close()

    @Test
    fun `the built SDK reads a product by its id from the shop`() = runBlocking {
        // The key store provider must be registered before the SDK is built, because the SDK's
        // encrypted preferences need an AndroidKeyStore.
        FakeAndroidKeyStore.install()
        val sdk = buildGalvelixSDK(ApplicationProvider.getApplicationContext(), AppType.CMA_DSE, "35", "1.0", isDebug = true,
            mockConfig = GalvelixMockConfig(Acronym.DSD, servers.storesUrl, servers.appServiceUrl, servers.shopUrl, servers.appServiceUrl))
        // configure must succeed before getProduct; the !! fails the test on a Left.
        sdk.configure(Environment.PROD, Acronym.DSD).getOrNull()!!
        assertEquals("Canvas Sneaker", sdk.getProduct("2").getOrNull()!!.name)
    }
}
