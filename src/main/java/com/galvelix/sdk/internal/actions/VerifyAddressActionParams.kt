/*
 * Carries the address fields for one VerifyAddressAction run, and every field except country may
 * be null.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.library.core.enums.Country

internal data class VerifyAddressActionParams(
    val street: String?,
    val houseNumber: String?,
    val zipCode: String?,
    val city: String?,
    val additional: String?,
    val country: Country
)
