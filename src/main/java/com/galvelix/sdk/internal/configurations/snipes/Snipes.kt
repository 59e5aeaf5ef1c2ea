/*
 * Registers the SNIPES company with an empty client list, so it carries no per-client settings.
 */
package com.galvelix.sdk.internal.configurations.snipes

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.internal.configs.CompanyConfiguration

internal val snipes = CompanyConfiguration(
    company = Company.SNIPES,
    clientConfigs = listOf(),
)
