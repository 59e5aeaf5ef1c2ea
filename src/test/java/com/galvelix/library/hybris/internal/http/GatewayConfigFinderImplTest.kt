/*
 * Gives GatewayConfigFinderImpl a map from two shops to gateway lists and checks which environment
 * find returns in three cases: an exact match, a missing environment with a QA entry, and one with
 * neither. It also checks that find throws IllegalStateException for a shop that is not in the
 * map.
 */
package com.galvelix.library.hybris.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.internal.http.model.GatewayConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Gateway resolution: the exact environment, else the QA gateway, else the first one; a shop
 * without gateways is not supported.
 */
class GatewayConfigFinderImplTest {
    private fun push(environment: Environment) = GatewayConfig.PushToken(environment, "http://push.$environment")
    /**
     * Each user gateway carries a push token gateway of the same environment; the URLs only embed
     * the environment's name and are never called.
     */
    private fun user(environment: Environment) = GatewayConfig.User(environment, "http://user.$environment", pushTokenGatewayConfig = push(environment))

    private val finder = GatewayConfigFinderImpl(
        hashMapOf(
            Acronym.DSD to listOf(user(Environment.PROD), user(Environment.QA)),
            Acronym.DOS to listOf(user(Environment.DEV), user(Environment.PROD)),
        )
    )

    @Test
    fun fallsBackToQaThenToFirst() {
        assertEquals(Environment.PROD, finder.find(Acronym.DSD, Environment.PROD).environment)
        // DSD has no MOCK entry, so QA is chosen although PROD comes first in the list.
        assertEquals(Environment.QA, finder.find(Acronym.DSD, Environment.MOCK).environment)
        // DOS has no QA entry, so its first entry, DEV, is returned.
        assertEquals(Environment.DEV, finder.find(Acronym.DOS, Environment.QA).environment)
    }

    @Test(expected = IllegalStateException::class)
    fun shopWithoutGatewaysIsNotSupported() {
        // OCH is not a key of the map.
        finder.find(Acronym.OCH, Environment.PROD)
    }
}
