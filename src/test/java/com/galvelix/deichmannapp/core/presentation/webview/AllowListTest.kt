/*
 * Checks AllowList's host matching and the host-and-port string that extractHostFrom returns.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import com.galvelix.deichmannapp.core.utils.extractHostFrom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AllowListTest {

    private val allowList = AllowList(listOf("shop.example", "account.example"))

    @Test
    fun `only urls of listed hosts are allowed and unparsable ones never`() {
        assertTrue(allowList.isUrlAllowed("https://shop.example/checkout?step=2"))
        // A listed host that appears only in the path is not allowed.
        assertFalse(allowList.isUrlAllowed("https://evil.example/shop.example"))
        // An unparsable string gives false rather than an exception.
        assertFalse(allowList.isUrlAllowed("not a url"))
    }

    @Test
    fun `asset loader host keeps a non-default port and drops the default one`() {
        assertEquals("shop.example:8443", extractHostFrom("https://shop.example:8443/app").getOrNull())
        // A bare host without a scheme is returned as it is.
        assertEquals("shop.example", extractHostFrom("shop.example").getOrNull())
        assertEquals("shop.example:8080", extractHostFrom("http://shop.example:8080").getOrNull())
        // A url with no host gives Left.
        assertTrue(extractHostFrom("https://").isLeft())
    }
}
