/*
 * Maps the Play Store country code from the billing repository onto a Client. It returns Right
 * with that Client, or Left with CountryNotFoundFailure when no code matches or the lookup throws.
 */
package com.galvelix.deichmannapp.billing.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.billing.BillingFailure
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class GetClientFromPlayStore(private val billingRepository: BillingRepository):
    Interactor<Unit, Client>
{
    override suspend fun run(params: Unit): Either<Failure, Client> = try {
        val playStoreCountry = billingRepository.getPlayStoreCountry()
        // A null code is still looked up, passed as an empty string instead.
        val country = Client.findByClientCode(playStoreCountry ?: "")
        if (country != null)
            Right(country)
        else
            Left(BillingFailure.CountryNotFoundFailure)
    } catch (e: Exception) {
        // Any exception gives the same failure as an unmatched code, so callers cannot tell the
        // two apart.
        Left(BillingFailure.CountryNotFoundFailure)
    }
}
