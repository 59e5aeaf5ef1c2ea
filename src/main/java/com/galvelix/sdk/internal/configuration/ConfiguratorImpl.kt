/*
 * Resolves the active client's settings for one app type from the static configurations table,
 * keyed by the acronym and environment held in SDKPreferences. configure gathers the entries for a
 * given acronym, picks a language, pushes that environment's BitaCloud settings to the gateway and
 * passes a Configuration to the delegator. The properties are recomputed on every read, so they
 * follow changes in preferences without caching. Many lookups use !! and throw when the app type,
 * acronym or environment has no entry.
 */
package com.galvelix.sdk.internal.configuration

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Company
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.scayle.Charybdis
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configurations.configurations
import com.galvelix.sdk.internal.delegator.Delegator
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.DSClientMetadata
import com.galvelix.sdk.models.DSCompanyMetadata
import com.galvelix.sdk.models.DSFeatureId
import com.galvelix.sdk.models.Employee
import com.galvelix.sdk.models.EmployeeId
import com.galvelix.sdk.models.Setup
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.configuration.Configuration

internal class ConfiguratorImpl(
    private val appType: AppType,
    private val preferences: SDKPreferences,
    private val hybris: HybrisConnector,
    private val charybdis: Charybdis,
    private val bitaCloud: BitaCloud,
    private val delegator: Delegator.Configurator
) : Configurator {

    /**
     * Flattens the client configs of every company for the app type. It throws
     * NullPointerException if configurations has no entry for appType.
     */
    private val clientConfigs get() = configurations[appType]!!.flatMap { it.clientConfigs }

    override suspend fun configure(environment: Environment, acronym: Acronym): Either<Failure, Unit> {
        // An acronym can have several entries, one per language, so the list is filtered rather
        // than searched once.
        val clientMetadata = clientConfigs.filter { it.acronym == acronym }
        // Platform and the other per-client settings come from the first matching entry. first()
        // throws NoSuchElementException when no entry matches the acronym.
        val platform = clientMetadata.map { it.platform }.first()
        val languages = clientMetadata.map { it.language }
        val language = this.language
        // The stored language is used if this client offers it, otherwise the client's first
        // listed language. For example, with no stored language and entries for languages A then
        // B, A is chosen.
        val activeLang = languages.firstOrNull { it == language } ?: languages.first()
        // !! throws if the client has no BitaCloud settings for this environment.
        val totalConfig = clientMetadata.first().bitaCloud[environment]!!
        // The gateway is configured before the delegator runs, so it keeps these settings even if
        // delegator.configure returns a Left.
        bitaCloud.configure(totalConfig)
        val priceFormatter = clientMetadata.first().priceFormatter
        val secondaryPriceFormatter = clientMetadata.first().secondaryPriceFormatter
        val cartConstraints = clientMetadata.first().cartConstraints
        val vendorBuilder = clientMetadata.first().vendorBuilder[environment]!!
        return delegator.configure(
            Configuration(platform, environment, acronym, activeLang, priceFormatter, secondaryPriceFormatter, cartConstraints, vendorBuilder)
        )
    }

    override suspend fun reset(): Either<Failure, Unit> {
        val result = try {
            // If hybris.reset throws, charybdis.reset is not called.
            hybris.reset()
            Right(charybdis.reset())
        } catch (e: Throwable) {
            Left(e)
        }
        // Any Throwable, including runtime errors, becomes Failure.Unhandled.
        val failureMapped = when (result) {
            is Right -> Right(result.value)
            is Left -> Left(Failure.Unhandled(result.value))
        }
        // The outcome of the Charybdis reset is discarded; only thrown errors are reported.
        return when (failureMapped) {
            is Right -> Right(Unit)
            is Left -> failureMapped
        }
    }

    override val acronym get() = preferences.acronym
    /**
     * Reads the acronym and environment stored in preferences, not the ones last passed to
     * configure.
     */
    override val allFeatures get() = clientConfigs.firstOrNull { it.acronym == acronym }!!.features[environment]!!
    override val companies get() = configurations[appType]!!.map { it.company }.map { company -> DSCompanyMetadata(company, company.displayName) }
    override val cartConstraints get() = acronym.let { current -> clientConfigs.firstOrNull { it.acronym == current }?.cartConstraints!! }
    /**
     * Yields 0 when no entry matches or the entry has no BitaCloud settings for the environment.
     */
    override val companyId get() = clientConfigs.firstOrNull { it.acronym == acronym }?.bitaCloud?.get(environment)?.companyId ?: 0
    /**
     * Picks the company whose client list contains the current acronym, or an empty name if none
     * does.
     */
    override val companyName get() = configurations[appType]!!.firstOrNull { config -> acronym in config.clientConfigs.map { it.acronym } }?.company?.displayName ?: ""
    override val country get() = acronym.let { current -> clientConfigs.firstOrNull { it.acronym == current }?.country!! }
    override var employee: Employee?
        set(employee) {
            // Assigning null clears both stored values. Only the last name is kept as the stored
            // name.
            preferences.employeeId = employee?.id?.value
            preferences.employeeName = employee?.lastName
        }
        get() {
            val employeeId = preferences.employeeId
            val employeeName = preferences.employeeName
            // An employee is returned only when both id and name are stored.
            return if (employeeId != null && employeeName != null) Employee(EmployeeId(employeeId), employeeName) else null
        }
    override val environment get() = preferences.environment
    override var language: Language?
        get() = preferences.language
        set(language) {
            // A null assignment is ignored, so the stored language cannot be cleared through this
            // setter.
            if (language != null) preferences.language = language
        }
    override val languages get() = acronym.let { current -> clientConfigs.filter { it.acronym == current }.map { it.language } }
    /**
     * Falls back to a fixed default when there is no matching entry or BitaCloud setting.
     */
    override val mandant get() = clientConfigs.firstOrNull { it.acronym == acronym }?.bitaCloud?.get(environment)?.mandant ?: "dsd"
    override val priceFormatter get() = acronym.let { current -> clientConfigs.firstOrNull { it.acronym == current }?.priceFormatter!! }
    override val secondaryPriceFormatter get() = acronym.let { current -> clientConfigs.firstOrNull { it.acronym == current }?.secondaryPriceFormatter }
    override val vendorBuilder get() = acronym.let { current -> clientConfigs.firstOrNull { it.acronym == current }!!.vendorBuilder[environment]!! }

    override val setup: Setup
        get() {
            // Unlike the other lookups, an unknown acronym falls back to the first client's
            // platform. It still throws if clientConfigs is empty.
            val platform = (clientConfigs.firstOrNull { it.acronym == acronym } ?: clientConfigs.first()).platform
            val isScayle = platform == Platform.SCAYLE
            return Setup(appType, preferences.environment, preferences.acronym, preferences.language, isScayle)
        }

    /**
     * A store with no stored id reads back as an empty id.
     */
    override var storeId: String?
        get() = preferences.storeId.orEmpty()
        set(value) {
            // Changing the store clears the stored employee, so employee reads back null
            // afterwards.
            preferences.storeId = value
            preferences.employeeName = null
            preferences.employeeId = null
        }

    /**
     * Throws if the client, its environment entry or the base-store mapping is missing.
     */
    override fun getBaseStoreCategoryId(baseStore: BaseStore) =
        clientConfigs.firstOrNull { it.acronym == acronym }!!.baseStores[environment]!!.baseStoreToCategoryId[baseStore]!!

    override fun getClients(company: Company): List<DSClientMetadata> {
        // An unknown company yields an empty list.
        val companyConfigs = configurations[appType]!!.firstOrNull { it.company == company }?.clientConfigs.orEmpty()
        return companyConfigs
            .map { it.acronym }
            .toSet()
            .map { clientAcronym ->
                val clientConfigs = companyConfigs.filter { it.acronym == clientAcronym }
                val language = this.language
                val languages = clientConfigs.map { it.language }
                // Country is taken from the first entry of that acronym.
                val country = clientConfigs.first().country
                val activeLang = languages.firstOrNull { it == language } ?: languages.first()
                DSClientMetadata(clientAcronym, country, languages, activeLang)
            }
    }

    /**
     * Returns null for an unknown feature id. It throws if the client or its features for the
     * environment are missing.
     */
    override fun getFeature(id: String) =
        clientConfigs.firstOrNull { it.acronym == acronym }!!.features[environment]!!.firstOrNull { it.id.value == id }
}
