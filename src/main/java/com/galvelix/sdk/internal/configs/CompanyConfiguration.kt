/*
 * Groups a company with the configuration of each of its clients.
 */
package com.galvelix.sdk.internal.configs

import com.galvelix.library.core.enums.Company

internal data class CompanyConfiguration(
    val company: Company,
    val clientConfigs: List<ClientConfiguration>
)
