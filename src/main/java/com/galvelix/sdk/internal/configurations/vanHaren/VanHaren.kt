/*
 * Groups the three Scayle client configurations from the clients package under the VANHAREN
 * company, kept in the order they are listed here.
 */
package com.galvelix.sdk.internal.configurations.vanHaren

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.internal.configs.CompanyConfiguration
import com.galvelix.sdk.internal.configurations.vanHaren.clients.vbe_fr_scayle
import com.galvelix.sdk.internal.configurations.vanHaren.clients.vbe_nl_scayle
import com.galvelix.sdk.internal.configurations.vanHaren.clients.vhs

internal val vanHaren = CompanyConfiguration(
    company = Company.VANHAREN,
    clientConfigs = listOf(
        vbe_nl_scayle,
        vbe_fr_scayle,
        vhs,
    )
)
