/*
 * Declares how one user gateway is selected by acronym and environment and then exposed together
 * with its push-token gateway.
 */
package com.galvelix.library.hybris.user.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal interface UserGatewayProvider {
    /**
     * In UserGatewayProviderImpl, this must run before user or pushToken is read.
     */
    fun configure(acronym: Acronym, environment: Environment)
    fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean
    val providedAcronyms: List<Acronym>
    fun getProvidedEnvironments(acronym: Acronym): List<Environment>
    val user: GatewayConfig.User
    val pushToken: GatewayConfig.PushToken
}
