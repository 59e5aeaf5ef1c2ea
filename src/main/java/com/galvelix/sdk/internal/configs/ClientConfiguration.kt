package com.galvelix.sdk.internal.configs

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.internal.common.utils.PriceConfiguration
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.DSFeature
import java.math.BigDecimal
import java.util.Locale

/**
 * Only PROD and QA have entries; looking up any other environment yields null.
 */
internal val defaultBaseStoreConfigurations = mapOf(
    Environment.PROD to BaseStoreConfiguration(),
    Environment.QA to BaseStoreConfiguration()
)

/**
 * The shop category behind each base store: the id of its root category (the shop's category codes
 * are numeric ids); a store without one falls back to its name in lower case.
 */
internal data class BaseStoreConfiguration(
    val baseStoreToCategoryId: Map<BaseStore, String> = BaseStore.entries.associateWith {
        mapOf(BaseStore.WOMEN to "1", BaseStore.MEN to "168", BaseStore.CHILDREN to "293")[it] ?: it.name.lowercase(Locale.ROOT)
    }
)

/**
 * One client (acronym and language) of a company: backends per environment, prices, cart limits,
 * features and vendors. A client offering several languages has one entry per language.
 */
internal data class ClientConfiguration(
    val platform: Platform,
    val acronym: Acronym,
    val country: Country,
    val language: Language,
    val priceConfiguration: PriceConfiguration,
    val secondaryPriceConfiguration: PriceConfiguration? = null,
    val cartConfiguration: CartConfiguration,
    val callRouting: Map<Environment, CallRouting>,
    val appServiceInt: Map<Environment, AppServiceIntConfiguration> = emptyMap(),
    val appServiceDE: Map<Environment, AppServiceDEConfiguration> = emptyMap(),
    val charybdis: Map<Environment, CharybdisDMGV1Configuration> = emptyMap(),
    val bitaCloud: Map<Environment, BitaCloudConfiguration>,
    val hybris: Map<Environment, HybrisConfiguration> = emptyMap(),
    val pushToken: Map<Environment, PushTokenConfiguration> = emptyMap(),
    val features: Map<Environment, List<DSFeature>> = emptyMap(),
    val vendorBuilder: Map<Environment, VendorBuilder>,
    val baseStores: Map<Environment, BaseStoreConfiguration> = defaultBaseStoreConfigurations
) {
    val priceFormatter: PriceFormatter get() = priceConfiguration.toFormatter()

    val secondaryPriceFormatter: PriceFormatter? get() = secondaryPriceConfiguration?.toFormatter()

    /**
     * maxSize is the order limit and maxItems the warning value; delivery costs deliveryFee below
     * minFreeDeliveryAmount.
     */
    val cartConstraints: CartConstraints
        get() = with(cartConfiguration) {
            CartConstraints(
                orderLimit = priceFormatter.toPrice(BigDecimal.valueOf(maxSize)),
                orderWarning = priceFormatter.toPrice(BigDecimal.valueOf(maxItems)),
                shippingCosts = priceFormatter.toPrice(BigDecimal.valueOf(deliveryFee)),
                shippingCostsThreshold = priceFormatter.toPrice(BigDecimal.valueOf(minFreeDeliveryAmount))
            )
        }

    private fun PriceConfiguration.toFormatter(): PriceFormatter = PriceFormatterImpl(
        locale = Locale(language.code, country.code),
        symbolBefore = symbolBefore,
        numberOfFractionDigits = numberOfFractionDigits,
        currencyCode = currencyCode,
        conversionRate = conversionRate
    )
}
