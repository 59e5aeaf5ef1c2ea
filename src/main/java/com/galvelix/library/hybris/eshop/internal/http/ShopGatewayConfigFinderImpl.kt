/*
 * Implements ShopGatewayConfigFinder entirely through the generic GatewayConfigFinderImpl, which
 * is handed the shop gateways grouped per acronym; it adds no members of its own.
 */
package com.galvelix.library.hybris.eshop.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.hybris.internal.http.GatewayConfigFinderImpl
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal class ShopGatewayConfigFinderImpl(
    configs: HashMap<Acronym, List<GatewayConfig.Shop>>,
) : GatewayConfigFinderImpl<GatewayConfig.Shop>(configs),
    ShopGatewayConfigFinder
