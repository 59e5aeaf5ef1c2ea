package com.galvelix.occ.bridge.android.core.interactor

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * A use case: takes [P] and answers with a [Failure] or a [V].
 */
interface Interactor<in P, out V> : BaseInteractor<Either<Failure, V>, P> {
    /**
     * Type parameter order is P then V here, the reverse of BaseInteractor<V, P>.
     */
    override suspend fun run(params: P): Either<Failure, V>
}

/**
 * Runs a use case that takes no parameters.
 */
suspend fun <V> Interactor<Unit, V>.run(): Either<Failure, V> = run(Unit)

/**
 * Both this and the extension above become run(Interactor) on the JVM, so this one needs its own
 * name.
 */
@JvmName("runInteractor")
suspend fun <V> run(interactor: Interactor<Unit, V>): Either<Failure, V> = interactor.run(Unit)
