/*
 * Declares how a legal page of one type is loaded for a supported acronym and language, yielding
 * either a Failure or a LegalPage.
 */
package com.galvelix.deichmannapp.myaccount.domain

import arrow.core.Either

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure

interface GetLegalPage {
    suspend fun run (legalPageType: LegalPageType,acronym: AppSupportedAcronym, language: Language): Either<Failure, LegalPage>
}
