/*
 * Checks that the ranges built from HttpStatus entries with .. hold exactly the codes of their
 * status class, and that getByCode maps a known code to its entry and other codes to Unknown.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Callers read a code with getByCode and test ranges such as
 * InternalServerError..HttpVersionNotSupported (server errors) and OK..PartialContent (success).
 */
class HttpStatusTest {
    private val serverError = HttpStatus.InternalServerError..HttpStatus.HttpVersionNotSupported
    private val success = HttpStatus.OK..HttpStatus.PartialContent

    @Test
    fun rangesHoldTheirStatusClass() {
        HttpStatus.entries.forEach {
            // The entry's name is the failure message. An enum range compares by declaration
            // order, so this passes only if entries are declared in code order within each class.
            assertEquals(it.name, it.code in 500..599, it in serverError)
            assertEquals(it.name, it.code in 200..299, it in success)
        }
        assertTrue(HttpStatus.getByCode(503)!! in serverError)
        assertFalse(HttpStatus.getByCode(404)!! in serverError)
    }

    @Test
    fun unknownCodeGivesUnknown() {
        assertEquals(HttpStatus.Unauthorized, HttpStatus.getByCode(401))
        // 299 lies inside the 2xx class but has no entry, so it gives Unknown rather than null.
        assertEquals(HttpStatus.Unknown, HttpStatus.getByCode(299))
    }
}
