/*
 * Binds the generic config finder to Bita configs keyed by acronym, adding no logic beyond
 * satisfying BitaGatewayConfigFinder.
 */
package com.galvelix.library.hybris.bita.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.hybris.internal.http.GatewayConfigFinderImpl
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal class BitaGatewayConfigFinderImpl(configs: HashMap<Acronym, List<GatewayConfig.Bita>>) :
    GatewayConfigFinderImpl<GatewayConfig.Bita>(configs),
    BitaGatewayConfigFinder
