package com.galvelix.deichmannapp.core.domain.featureflags

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

/** Stores a shop's flag set; a failing write comes back as [Failure.Unhandled]. */
class SetFeatureFlags(private val featureFlagsEditor: FeatureFlagsEditor) :
    Interactor<FeatureFlagsSet, Unit> {

    override suspend fun run(params: FeatureFlagsSet): Either<Failure, Unit> = try {
        Either.Right(featureFlagsEditor.setFlags(params))
    } catch (e: Exception) {
        // Throwables that are not Exceptions, such as OutOfMemoryError, are not caught and still
        // propagate.
        Either.Left(Failure.Unhandled(e))
    }
}
