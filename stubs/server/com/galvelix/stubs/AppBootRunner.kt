// Runs a test as Android boots the app: the manifest's content providers (Firebase's FirebaseInitProvider sets up the
// default FirebaseApp there) are installed before the application's onCreate, which Robolectric leaves out by default,
// and the device's key store that the encrypted preferences need is there (FakeAndroidKeyStore).
package com.galvelix.stubs

import com.galvelix.testing.FakeAndroidKeyStore
import javax.inject.Inject
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class AppBootRunner(testClass: Class<*>) :
    RobolectricTestRunner(testClass, defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(Environment::class.java)).build()) {

    class Environment @Inject constructor(
        @Named("runtimeSdk") runtimeSdk: Sdk, @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>, plugins: Array<TestEnvironmentLifecyclePlugin>,
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
        init { setInstallContentProviders(true); FakeAndroidKeyStore.install() }
    }
}
