/*
 * Keeps the gateway chosen by configure and hands it out, with its nested push-token config, while
 * the finder does every lookup.
 */
package com.galvelix.library.hybris.user.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal class UserGatewayProviderImpl(
    private val finder: UserGatewayConfigFinder,
) : UserGatewayProvider {
    /**
     * Stays null until configure succeeds, and reading user or pushToken before then throws. If
     * find throws inside configure, the previous value is kept.
     */
    private var _config: GatewayConfig.User? = null

    override fun configure(acronym: Acronym, environment: Environment) {
        _config = finder.find(acronym, environment)
    }

    /**
     * Runs the same lookup as configure without storing the result, and any exception from find
     * becomes false.
     */
    override fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean =
        try {
            finder.find(acronym, environment)
            true
        } catch (e: Exception) {
            false
        }

    override val providedAcronyms: List<Acronym>
        get() = finder.getProvidedAcronyms()

    override fun getProvidedEnvironments(acronym: Acronym): List<Environment> =
        finder.getProvidedEnvironments(acronym)

    override val user
        get() = _config!!

    override val pushToken
        get() = _config!!.pushTokenGatewayConfig
}
