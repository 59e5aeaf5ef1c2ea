// Runs a test as Android boots the app: the manifest's content providers (Firebase's FirebaseInitProvider sets up the
// default FirebaseApp there) are installed before the application's onCreate, which Robolectric leaves out by default,
// and the device's key store that the encrypted preferences need is there (FakeAndroidKeyStore). With
// -Dstart.onboarded=true, a returning user's preferences (a finished onboarding: shop, language, base store, the shop's
// feature flags) are stored before the application's onCreate, which configures the SDK once from the stored shop. The
// active network reaches the internet, as a device's does (Robolectric's default network lacks that capability, so the
// app took every failed request for a lost connection). The application's process carries its package name, as on a
// device (Robolectric leaves applicationInfo.processName null, so WorkManager took the app for a secondary process and
// ran no work).
package com.galvelix.stubs

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsConfig
import com.galvelix.deichmannapp.di.PersistenceModule
import com.galvelix.testing.FakeAndroidKeyStore
import com.google.mlkit.common.sdkinternal.MlKitContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowNetworkCapabilities

class AppBootRunner(testClass: Class<*>) :
    RobolectricTestRunner(testClass, defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(Environment::class.java)).build()) {

    class Environment @Inject constructor(
        @Named("runtimeSdk") runtimeSdk: Sdk, @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>, plugins: Array<TestEnvironmentLifecyclePlugin>,
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
        init { setInstallContentProviders(true); FakeAndroidKeyStore.install() }

        // A device starts each run of the app in a new process, where ML Kit's init provider initialises its context once.
        override fun tearDownApplication() {
            super.tearDownApplication()
            MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
        }

        override fun pickInstrumentation() = object : RoboMonitoringInstrumentation() {
            override fun callApplicationOnCreate(app: Application) {
                if (System.getProperty("start.onboarded").toBoolean()) app.getSharedPreferences("dmsa-shared-preferences", 0).edit()
                    .putBoolean("dmsa.preferences.ONBOARDING_COMPLETED", true).putBoolean("dmsa.preferences.COUNTRY_SETUP_COMPLETED", true)
                    .putString("dmsa.preferences.SELECTED_SHOP_ACRONYM", System.getProperty("start.shop", "DSD"))
                    .putString("dmsa.preferences.SELECTED_SHOP_LOCALE", System.getProperty("start.locale", "de"))
                    .putString("dmsa.preferences.BASE_STORE", System.getProperty("start.basestore", "WOMEN")).commit()
                    .also { runBlocking { PersistenceModule.provideSharedPreferencesFeatureFlags(app).setFlags(
                        FeatureFlagsConfig.featureFlagsForAcronym(AppSupportedAcronym.valueOf(System.getProperty("start.shop", "DSD")))) } }
                app.applicationInfo.processName = app.packageName
                val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
                shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                    shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
                super.callApplicationOnCreate(app)
            }
        }
    }
}
