/*
 * Bundles the three DOS client configurations (German, French, Italian) into one
 * CompanyConfiguration tagged Company.DOSENBACH.
 */
package com.galvelix.sdk.internal.configurations.dosenbach

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.internal.configs.CompanyConfiguration
import com.galvelix.sdk.internal.configurations.dosenbach.clients.dos_de_scayle
import com.galvelix.sdk.internal.configurations.dosenbach.clients.dos_fr_scayle
import com.galvelix.sdk.internal.configurations.dosenbach.clients.dos_it_scayle

/**
 * Reading these clients initializes their file, so its shared values are built before this list.
 */
internal val dosenbach =
    CompanyConfiguration(
        company = Company.DOSENBACH,
        clientConfigs = listOf(
            dos_de_scayle,
            dos_fr_scayle,
            dos_it_scayle,
        )
    )
