/*
 * Root failure hierarchy: general cases carry a Throwable, some nullable, and FeatureFailure is
 * the branch that feature-specific sealed failures extend.
 */
package com.galvelix.occ.bridge.android.core.exception

abstract class Failure {

    /**
     * Defaults to null; Unauthorized keeps that, and so do FeatureFailure subclasses unless they
     * override it.
     */
    open val throwable: Throwable? = null

    data class Server(override val throwable: Throwable? = null) : Failure()

    data class NotImplemented(override val throwable: Throwable) : Failure()

    data class NetworkConnection(override val throwable: Throwable? = null) : Failure()

    data class Unhandled(override val throwable: Throwable) : Failure()

    data class UndefinedId(override val throwable: Throwable) : Failure()

    data class Configuration(override val throwable: Throwable) : Failure()

    data class Delegation(override val throwable: Throwable) : Failure()

    object Unauthorized : Failure()

    abstract class FeatureFailure : Failure()
}
