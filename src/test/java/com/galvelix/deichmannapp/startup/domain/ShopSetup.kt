/*
 * Builds the shared fixture for startup tests: named shared preferences and feature flags, a crash
 * tracker that records non-fatal errors, a main coroutine scope and ConfigureShop wired to all of
 * them. Two helpers supply collaborators. answering routes every interface call to a lambda by
 * method name, and unreached allocates an object through Unsafe without running any constructor,
 * leaving its fields at their defaults.
 */
package com.galvelix.deichmannapp.startup.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.featureflags.SetFeatureFlags
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json

/** An interface whose calls go to [answer] (method name, arguments). */
inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

/** A collaborator the tested path never reaches, made without building its dependency graph. */
inline fun <reified T> unreached(): T = (sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
    .apply { isAccessible = true }.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T

/** The app's preferences and feature flags with [ConfigureShop] over them; the shop SDK's connector must not be called. */
internal class ShopSetup(name: String) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val preferences = AppSharedPreferences(FlowSharedPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE)), Json)
    /**
     * The flags use their own file, the name plus -flags, so one fixture's preferences and flags
     * never share keys.
     */
    val flags = SharedPreferencesFeatureFlags(context.getSharedPreferences("$name-flags", Context.MODE_PRIVATE))
    val nonFatals = mutableListOf<Throwable>()
    /**
     * Only sendNonFatalError is recorded; the if without else yields Unit for every other
     * CrashTracking call.
     */
    val crashTracking = answering<CrashTracking> { name, args -> if (name == "sendNonFatalError") nonFatals += args[0] as Throwable }
    val scope = MainScope()
    /**
     * With the default answer, any call on this connector throws the method's name, so a test
     * whose path reaches the connector fails.
     */
    private val connector = answering<ConfigurationConnector>()
    val sdkConfigurator = AppStartGalvelixSDKConfigurator(scope, connector, preferences, crashTracking)
    val configureShop = ConfigureShop(scope, sdkConfigurator, connector, preferences, SetFeatureFlags(flags), unreached(), unreached(), unreached())
}
