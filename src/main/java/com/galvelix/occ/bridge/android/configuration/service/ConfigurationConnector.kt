/*
 * Contract for configuring the SDK by acronym, with failures reported through Either, and for
 * reading the SDK's setup.
 */
package com.galvelix.occ.bridge.android.configuration.service

import arrow.core.Either

import com.galvelix.library.core.enums.Acronym
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Setup

interface ConfigurationConnector {
    val setup: Setup
    suspend fun configure(acronym: Acronym): Either<Failure, Unit>
}
