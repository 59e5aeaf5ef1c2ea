/*
 * Registers the three OSP client setups, the German, French and Italian Swiss storefronts, under
 * Company.OCHSNER_SPORT as one CompanyConfiguration, in the order they are listed.
 */
package com.galvelix.sdk.internal.configurations.ochsnersport

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.internal.configs.CompanyConfiguration
import com.galvelix.sdk.internal.configurations.ochsnersport.clients.osp_de_hybris
import com.galvelix.sdk.internal.configurations.ochsnersport.clients.osp_fr_hybris
import com.galvelix.sdk.internal.configurations.ochsnersport.clients.osp_it_hybris

internal val ochsnerSport = CompanyConfiguration(
    company = Company.OCHSNER_SPORT,
    clientConfigs = listOf(
        osp_de_hybris,
        osp_fr_hybris,
        osp_it_hybris,
    )
)
