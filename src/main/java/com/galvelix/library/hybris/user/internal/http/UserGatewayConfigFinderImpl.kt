/*
 * Binds the shared finder implementation to user gateway configs. All lookup by acronym and
 * environment is inherited from GatewayConfigFinderImpl.
 */
package com.galvelix.library.hybris.user.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.hybris.internal.http.GatewayConfigFinderImpl
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal class UserGatewayConfigFinderImpl(
    configs: HashMap<Acronym, List<GatewayConfig.User>>,
) : GatewayConfigFinderImpl<GatewayConfig.User>(configs),
    UserGatewayConfigFinder
