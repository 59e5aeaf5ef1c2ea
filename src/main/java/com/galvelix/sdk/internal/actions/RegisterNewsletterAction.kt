/*
 * Registers a user for the BitaCloud newsletter by passing the request fields, plus the configured
 * country, to the BitaCloud gateway. Interests are first translated one by one into BitaCloud's
 * own enum. A successful response is reduced to Unit. A failure is converted through toFailure,
 * where two status codes become specific newsletter failures and any other code becomes an
 * unhandled failure.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.NewsletterRegistrationFailure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.extensions.toFailure
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudNewsletterInterest
import com.galvelix.sdk.models.InStoreNewsletterInterest

/**
 * Intended use:
 * - Register the user for BitaCloud's newsletter
 */
internal class RegisterNewsletterAction(
    private val configurator: Configurator,
    private val bitaCloud: BitaCloud
): SDKAction<RegisterNewsletterActionParams, Unit> {
    /**
     * The country comes from the configurator, not the params, so it is whatever the configurator
     * holds when run is called.
     */
    override suspend fun run(params: RegisterNewsletterActionParams): Either<Failure, Unit> =
        bitaCloud.registerNewsletter(
            country = configurator.country,
            deviceId = params.deviceId,
            mail = params.mail,
            gender = params.gender,
            firstName = params.firstName,
            lastName = params.lastName,
            language = params.language,
            interests = params.interests.map { it.toBitaCloudNewsletterInterest() },
            acceptPolicy = params.policyAccepted,
        ).map { }.mapLeft {
            it.toFailure {
                // Any other code, e.g. 500 with message "x", becomes Failure.Unhandled wrapping a
                // Throwable whose text is "500 / x".
                statusCode, message -> when(statusCode) {
                    531 -> NewsletterRegistrationFailure.MailRegistered()
                    535 -> NewsletterRegistrationFailure.MailAlreadyRegistered()
                    else -> Failure.Unhandled(Throwable("$statusCode / $message"))
                }
            }
        }
}

private fun InStoreNewsletterInterest.toBitaCloudNewsletterInterest() = when (this) {
    InStoreNewsletterInterest.UNKNOWN -> BitaCloudNewsletterInterest.UNKNOWN
    InStoreNewsletterInterest.WOMEN -> BitaCloudNewsletterInterest.WOMEN
    InStoreNewsletterInterest.MEN -> BitaCloudNewsletterInterest.MEN
    InStoreNewsletterInterest.CHILDREN -> BitaCloudNewsletterInterest.CHILDREN
    InStoreNewsletterInterest.SPORTS -> BitaCloudNewsletterInterest.SPORTS
}
