/*
 * Checks that ProdWeldeVexEnvironment.baseUrl comes from the recommendations url system property,
 * and that it falls back to a default host when the property is unset.
 */
package com.galvelix.deichmannapp.core.domain.environment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EnvironmentSettingsTest {

    @After
    fun clear() {
        // System properties are JVM-wide, so the value is cleared after each test.
        System.clearProperty("galvelix.recommendations.url")
    }

    @Test
    fun `the recommendation api is reached at the address its setting names`() {
        System.setProperty("galvelix.recommendations.url", "http://127.0.0.1:8123/v2/")

        // The property value is returned unchanged, trailing slash included.
        assertEquals("http://127.0.0.1:8123/v2/", ProdWeldeVexEnvironment.baseUrl)
    }

    @Test
    fun `without a setting no real host is addressed`() {
        assertTrue(ProdWeldeVexEnvironment.baseUrl.startsWith("https://weldevex.example/"))
    }
}
