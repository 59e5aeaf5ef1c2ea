/*
 * Holds the gateway config picked by configure and derives every request value from it: the base
 * URL, the Basic auth secret, the Base64 charybdis token and the shop fields. configure must run
 * first, because the config-based getters go through getNullSafeConfig and throw until a config is
 * set; authSecret stays empty until then. The token is rebuilt on each read by writing context,
 * nav id and access token into the config's shared charybdisConfig, serializing it with Jackson
 * and encoding the JSON. useOldNavId changes which nav id later tokens carry.
 */
package com.galvelix.library.scayle.internal.charybdis

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.internal.charybdis.models.CharybdisConfig
import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig
import com.galvelix.library.scayle.internal.utils.TokenStore
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Base64

internal class GatewayProviderImpl(
    private val finder: GatewayConfigFinder,
    private val tokenStore: TokenStore
) : GatewayProvider {

    /**
     * Null until configure; read only through getNullSafeConfig.
     */
    private var _config: GatewayConfig? = null
    private var _authSecret: String = ""
    /**
     * Nav id written into tree and treeMobile of each token: migrationNavId when set, otherwise
     * treeMobile.
     */
    private var _navID: String = ""
    /**
     * The config's own treeMobile, kept so useOldNavId can switch back to it.
     */
    private var _fallbackNavId: String = ""

    /**
     * Encode a String to Base64.
     *
     * @param clearText The String encoded to Base64.
     *
     * @return The given String encoded to Base64.
     */
    private fun encode(clearText: String): String = clearText
        .toByteArray()
        .run {
            // Kotlin's toByteArray uses UTF-8, so the result is the Base64 form of the UTF-8
            // bytes.
            Base64.getEncoder().encodeToString(this)
        }

    private fun generateBaseUrl(): String {
        val config = getNullSafeConfig()
        return config.baseUrl.let { baseUrl ->
            config.version.let { version ->
                when {
                    // The version is appended directly after baseUrl, and a slash is added after
                    // it. For example, "api/" with version "v2" gives "api/v2/". A blank version
                    // returns baseUrl unchanged.
                    version.isNotBlank() -> "$baseUrl$version/"
                    else -> baseUrl
                }
            }
        }
    }

    private fun generateCharybdisToken(): String {
        val config = getNullSafeConfig()
        // apply below overwrites treeMobile with _navID. The finally block restores it, even if
        // serialization throws, so a later configure reads the stored value.
        val originalTreeMobile = config.charybdisConfig.treeMobile
        return try { config.charybdisConfig.apply {
            // Language code and country code joined by a hyphen, unlike locale, which uses an
            // underscore.
            context = "${config.language.code}-${config.country.code}"
            tree = _navID
            treeMobile = _navID

            // The store token is sent only while the store reports it valid; otherwise the field
            // is serialized as null.
            if (tokenStore.isTokenValid()) {
                accessToken = tokenStore.get()
            } else {
                accessToken = null
            }
        }.run {
            ObjectMapper().writeValueAsString(this)
        }.let { encode(it) } } finally {
            config.charybdisConfig.treeMobile = originalTreeMobile
        }
    }

    private fun getAppConcept(): String = getNullSafeConfig().charybdisConfig.concept

    private fun getNullSafeConfig(): GatewayConfig {
        // require throws IllegalArgumentException with this message.
        require(_config != null) { "Gateway config is null." }
        return _config!!
    }

    /*** All exposed values are listed below.
     ** ****************************************************************************************** **/

    override fun configure(
        acronym: Acronym,
        environment: Environment,
        language: Language
    ) {
        _config = finder.find(acronym, environment, language)
        // Basic credentials clientId:clientSecret; for example, "a:b" encodes to "YTpi".
        _authSecret = encode("${_config!!.clientId}:${_config!!.clientSecret}")
        // The migration id is preferred, so tokens use the new navigation id until useOldNavId is
        // called.
        _navID = _config!!.charybdisConfig.migrationNavId ?: _config!!.charybdisConfig.treeMobile
        _fallbackNavId = _config!!.charybdisConfig.treeMobile
    }

    override fun useOldNavId() {
        // If treeMobile was empty, the current id is kept.
        _navID = _fallbackNavId.ifEmpty { _navID }
    }

    /**
     * Read straight from the store with no validity check, unlike the token's field.
     */
    override val accessToken: String
        get() = tokenStore.get()

    override val acronym: Acronym
        get() = getNullSafeConfig().acronym

    override val authSecret: String
        get() = _authSecret

    override val baseUrl: String
        get() = generateBaseUrl()

    override val charybdisToken: String
        get() = generateCharybdisToken()

    override val concept: String
        get() = getAppConcept()

    override val environment: Environment
        get() = getNullSafeConfig().environment

    /**
     * A missing loyalty flag counts as false.
     */
    override val hasLoyalty: Boolean
        get() = getNullSafeConfig().charybdisConfig.loyalty ?: false

    override val locale: String
        get() = getNullSafeConfig().run {
            "${this.language.code.lowercase()}_${this.country.code.lowercase()}"
        }

    override val newsletterId: String
        get() = getNullSafeConfig().charybdisConfig.newsletterId

    /**
     * Asks the finder again on each read and maps every config of the acronym to its shop id, in
     * list order.
     */
    override val relatedShopIds: List<String>
        get() = finder
            .findByAcronym(getNullSafeConfig().acronym)
            .map(transform = GatewayConfig::charybdisConfig)
            .map(transform = CharybdisConfig::scayleShopId)

    override val scayleEnvironment: String
        get() = getNullSafeConfig().charybdisConfig.scayleEnvironment

    override val shopId: String
        get() = getNullSafeConfig().charybdisConfig.scayleShopId
}
