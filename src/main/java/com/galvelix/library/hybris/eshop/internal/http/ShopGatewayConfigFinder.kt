/*
 * Narrows the generic GatewayConfigFinder to GatewayConfig.Shop entries for the shop connector.
 */
package com.galvelix.library.hybris.eshop.internal.http

import com.galvelix.library.hybris.internal.http.GatewayConfigFinder
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal interface ShopGatewayConfigFinder : GatewayConfigFinder<GatewayConfig.Shop>
