/*
 * Defines a sealed hierarchy of failure values, each of which may carry the throwable behind it,
 * with FeatureFailure as the open branch for feature-specific cases.
 */
package com.galvelix.sdk.failures

sealed class Failure {
    /**
     * This is null by default; only NotFound and Unhandled require a non-null cause.
     */
    open val throwable: Throwable? = null

    data class NetworkConnection(override val throwable: Throwable? = null) : Failure()

    data class Server(override val throwable: Throwable? = null) : Failure()

    data class Configuration(override val throwable: Throwable? = null) : Failure()

    object Delegation : Failure()

    data class NotFound(override val throwable: Throwable) : Failure()

    object NotImplemented : Failure()

    object UndefinedId : Failure()

    object Unauthorized : Failure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure : Failure()


    data class Unhandled(override val throwable: Throwable) : Failure()
}
