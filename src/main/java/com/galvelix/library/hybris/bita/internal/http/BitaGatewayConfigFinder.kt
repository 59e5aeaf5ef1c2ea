/*
 * Narrows the generic gateway config finder to Bita configs under one named type.
 */
package com.galvelix.library.hybris.bita.internal.http

import com.galvelix.library.hybris.internal.http.GatewayConfigFinder
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal interface BitaGatewayConfigFinder : GatewayConfigFinder<GatewayConfig.Bita>
