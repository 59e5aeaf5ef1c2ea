/*
 * Refreshes the locally stored remote configuration (text localizations, product tag styles, label
 * counts and secondary currencies) when the setup is Scayle. run reads the stored tag styles and
 * hands runWhenIsOutdated a key, the refresh duration from preferences and whether no styles are
 * stored. The block fetches the configuration through delegation and passes each section to its
 * handler, which replaces the matching table. A failed fetch only makes the block yield false, and
 * both return paths of run give Right(Unit).
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.library.scayle.models.ScayleConfigurationClientDataProductTags
import com.galvelix.library.scayle.models.ScayleConfigurationClientDataSecondaryCurrency
import com.galvelix.library.scayle.models.ScayleConfigurationExchangeRate
import com.galvelix.library.scayle.models.ScayleConfigurationTextKey
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseLocalization
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.mappers.scayle.toDatabaseCurrency
import com.galvelix.sdk.internal.mappers.scayle.toDatabaseProductTagStyles
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.internal.utils.runWhenIsOutdated

internal class TryToRefreshConfiguration(
    val delegation: Delegation,
    private val database: SDKDatabase,
    private val configurator: Configurator,
    private val preferences: SDKPreferences
) : SDKAction<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // Setups that are not Scayle skip the refresh and still succeed.
        if (!configurator.setup.isScayle) {
            return Right(Unit)
        }

        val productTagStyles = database.productTagStyleDao().fetchAll()
        runWhenIsOutdated(
            database,
            "remote_config",
            preferences.durationRemoteConfigurationRefresh,
            productTagStyles.isEmpty(),
        ) {
            // Yields true only when a remote configuration was received and stored
            delegation.getConfiguration()
                .getOrNull()?.also { configuration ->
                    this.handleLocalizations(configuration.textKeys)
                    this.handleProductTags(configuration.data.client.data.productTags)
                    this.handleSecondaryCurrencies(configuration.data.client.data.secondaryCurrencies, configuration.data.exchangeRates)
                }
                ?.let { true }
                ?: false
        }

        return Right(Unit)
    }

    private suspend fun handleLocalizations(textKeys: List<ScayleConfigurationTextKey>) {
        // An empty list returns before deleteAll, so the stored localizations are kept.
        if (textKeys.isEmpty()) {
            return
        }

        val databaseLocalizations = textKeys.map { textKey ->
            DatabaseLocalization(
                key = textKey.key,
                value = textKey.value,
            )
        }

        database.localizationDao().deleteAll()
        // Inserts in batches of 100, so 250 keys become inserts of 100, 100 and 50.
        databaseLocalizations.chunked(100).forEach {
            database.localizationDao().insertAll(it.toTypedArray())
        }
    }

    private suspend fun handleProductTags(tags: ScayleConfigurationClientDataProductTags?) {
        if (tags == null) {
            return
        }

        // The counts are stored even when the tag values are empty.
        tags.pdpCount?.let { preferences.labelCountOnPDP = it.toInt() }
        tags.plpCount?.let { preferences.labelCountOnPLP = it.toInt() }

        val databaseProductTagStyles = tags.values
            .map { it.toDatabaseProductTagStyles() }

        // Returning here keeps the existing styles instead of clearing the table.
        if (databaseProductTagStyles.isEmpty()) {
            return
        }

        database.productTagStyleDao().deleteAll()
        database.productTagStyleDao().insertAll(databaseProductTagStyles.toTypedArray())
    }

    private suspend fun handleSecondaryCurrencies(
        secondaryCurrencies: List<ScayleConfigurationClientDataSecondaryCurrency?>,
        exchangeRates: List<ScayleConfigurationExchangeRate>
    ) {
        // Null entries are dropped. A currency is kept only if a rate matches both its source and
        // target currency, and the first match found is used.
        val databaseCurrencies = listOfNotNull(*secondaryCurrencies.toTypedArray()).mapNotNull { secondaryCurrency ->
            val exchangeRate = exchangeRates.find {
                it.sourceCurrency == secondaryCurrency.sourceCurrency &&
                    it.targetCurrency == secondaryCurrency.targetCurrency
            }
            exchangeRate?.let { secondaryCurrency.toDatabaseCurrency(it) }
        }

        // Unlike the other handlers, this clears the table even when nothing matched, leaving no
        // stored currencies.
        database.currencyDao().deleteAll()
        databaseCurrencies.chunked(100).forEach {
            database.currencyDao().insertAll(it.toTypedArray())
        }
    }

}
