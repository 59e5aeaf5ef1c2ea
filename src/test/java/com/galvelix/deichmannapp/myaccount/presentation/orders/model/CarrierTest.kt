package com.galvelix.deichmannapp.myaccount.presentation.orders.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The shop's carrier keys decide which return paths an order's delivery offers. */
class CarrierTest {
    /**
     * A null key maps to None, not Other; the empty key and unknown keys such as "UPS" both fall
     * to Other.
     */
    @Test
    fun `carrier keys match in any case, a missing one is None and any other key Other`() {
        assertEquals(
            listOf(Carrier.DHL_DE, Carrier.HERMES_DE, Carrier.None, Carrier.Other, Carrier.Other),
            listOf("dhl_de", "HERMES_DE", null, "", "UPS").map { it.mapToCarrier() },
        )
    }
}
