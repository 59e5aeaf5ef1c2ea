/*
 * Declares the SDK's active configuration: the chosen environment, company and client, price
 * formatters, cart limits, features and vendors, plus session state the caller can change
 * (language, store id, employee). Setup and teardown go through the suspending configure and
 * reset, which report outcomes as an Arrow Either.
 */
package com.galvelix.sdk.internal.configuration

import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Company
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.DSClientMetadata
import com.galvelix.sdk.models.DSCompanyMetadata
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.Employee
import com.galvelix.sdk.models.Setup

internal interface Configurator {

    val allFeatures: List<DSFeature>

    val companies: List<DSCompanyMetadata>

    val cartConstraints: CartConstraints

    val companyId: Int

    val companyName: String

    val environment: Environment

    val priceFormatter: PriceFormatter

    val secondaryPriceFormatter: PriceFormatter?

    val vendorBuilder: VendorBuilder

    val setup: Setup

    /**
     * Settable and nullable, unlike the read-only selection values above.
     */
    var language: Language?

    var storeId: String?

    var employee: Employee?

    val languages: List<Language>

    val country: Country

    val acronym: Acronym

    val mandant: String

    fun getClients(company: Company): List<DSClientMetadata>

    fun getBaseStoreCategoryId(baseStore: BaseStore): String

    /**
     * A null result means no feature has the given id.
     */
    fun getFeature(id: String): DSFeature?

    suspend fun configure(environment: Environment, acronym: Acronym): Either<Failure, Unit>

    /**
     * Yields Left with a Failure on error and Right Unit on success.
     */
    suspend fun reset(): Either<Failure, Unit>
}
