/*
 * Keeps one shop gateway configured at a time, and configure builds its HTTP service and session,
 * so getters that go through config or session throw until configure has run. verifyConfiguration,
 * providedAcronyms and getProvidedEnvironments only ask the finder, so they also work before
 * configuration. locale and the token setters accept the unconfigured state instead: locale gives
 * null and the setters do nothing.
 */
package com.galvelix.library.hybris.eshop.internal.http

import com.android.volley.RequestQueue
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.eshop.internal.helpers.ECommerceSession
import com.galvelix.library.hybris.eshop.internal.helpers.ServiceImpl
import com.galvelix.library.hybris.eshop.internal.helpers.ShopParameterValueBuilder
import com.galvelix.library.hybris.internal.http.model.GatewayConfig
import java.util.Locale

/**
 * configure picks the gateway and starts a new session on its base URL (path and version
 * appended); the selected language starts as the gateway's first one. Tokens set later go to the
 * current session's requests.
 */
internal class ShopGatewayProviderImpl(
    private val finder: ShopGatewayConfigFinder,
    private val queue: RequestQueue,
) : ShopGatewayProvider {
    /**
     * All four stay null until the first configure; each later configure replaces config, service
     * and session together.
     */
    private var _config: GatewayConfig.Shop? = null
    private var _service: ServiceImpl? = null
    private var _session: ECommerceSession? = null
    private var _language: Language? = null

    private val config: GatewayConfig.Shop
        get() = requireNotNull(_config) { "Shop gateway is not configured." }

    override fun configure(acronym: Acronym, environment: Environment) {
        val config = finder.find(acronym, environment)
        _config = config
        // The three parts are joined with no separator, so each must carry its own slashes; e.g.
        // base "b/", path "p/" and version "v2" give "b/p/v2".
        _service = ServiceImpl(queue, config.baseUrl + config.path + config.version)
        // Tokens set earlier went to the previous service, and nothing here passes them to the new
        // one.
        _session = ECommerceSession(_service)
        // Keeps a chosen language if the new gateway also offers it. Otherwise it takes the
        // gateway's first language, or null when the gateway lists none, after which
        // selectedLanguage and languageParameter throw.
        if (_language == null || _language !in config.languages) _language = config.languages.firstOrNull()
    }

    /**
     * Any exception from find gives false, whether the gateway is missing or the lookup failed
     * another way.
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

    override fun getProvidedEnvironments(acronym: Acronym): List<Environment> = finder.getProvidedEnvironments(acronym)

    override val session: ECommerceSession
        get() = requireNotNull(_session) { "Shop gateway is not configured." }

    override val languages: List<Language>
        get() = config.languages

    override var selectedLanguage: Language
        get() = requireNotNull(_language) { "No language selected." }
        set(value) {
            _language = value
        }

    override fun setLanguage(language: Language) {
        selectedLanguage = language
    }

    /**
     * Needs both a configured gateway and a selected language; either one missing throws.
     */
    override val languageParameter: String
        get() = ShopParameterValueBuilder.buildLang(config.platform, config.country, selectedLanguage)

    /**
     * Null rather than throwing when unconfigured or without a language; the country code is
     * uppercased, e.g. language code "de" with country code "ch" gives de_CH.
     */
    override val locale: Locale?
        get() = _config?.let { config -> _language?.let { Locale(it.code, config.country.code.uppercase()) } }

    /**
     * Does nothing before configure; a null token is sent on as an empty string.
     */
    override fun setAccessToken(accessToken: String?) {
        _service?.setAccessToken(accessToken.orEmpty())
    }

    /**
     * Same handling as the access token: ignored before configure, null becomes an empty string.
     */
    override fun setAuthToken(authToken: String?) {
        _service?.setAuthToken(authToken.orEmpty())
    }
}
