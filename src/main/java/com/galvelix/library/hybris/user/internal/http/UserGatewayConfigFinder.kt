/*
 * Narrows the generic gateway finder to user configs so that injection can bind it by type.
 */
package com.galvelix.library.hybris.user.internal.http

import com.galvelix.library.hybris.internal.http.GatewayConfigFinder
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

@Suppress("MemberVisibilityCanBePrivate")
internal interface UserGatewayConfigFinder : GatewayConfigFinder<GatewayConfig.User>
