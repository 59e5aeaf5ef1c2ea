package com.galvelix.occ.bridge.android.core.interactor

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.Flow

/**
 * A use case that keeps answering: each emission is a [Failure] or a [V].
 */
interface FlowInteractor<out V, in P> : BaseFlowInteractor<Either<Failure, V>, P> {
    /**
     * Redeclared only to narrow the element type to Either for callers.
     */
    override fun run(params: P): Flow<Either<Failure, V>>
}
