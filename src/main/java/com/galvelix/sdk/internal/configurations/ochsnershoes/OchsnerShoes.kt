/*
 * Registers the three OCH client setups, the German, French and Italian Swiss storefronts, under
 * Company.OCHSNER_SHOES as one CompanyConfiguration, in the order they are listed.
 */
package com.galvelix.sdk.internal.configurations.ochsnershoes

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.internal.configs.CompanyConfiguration
import com.galvelix.sdk.internal.configurations.ochsnershoes.clients.och_de_scayle
import com.galvelix.sdk.internal.configurations.ochsnershoes.clients.och_fr_scayle
import com.galvelix.sdk.internal.configurations.ochsnershoes.clients.och_it_scayle

internal val ochsnerShoes = CompanyConfiguration(
    company = Company.OCHSNER_SHOES,
    clientConfigs = listOf(
        och_de_scayle,
        och_fr_scayle,
        och_it_scayle,
    )
)
