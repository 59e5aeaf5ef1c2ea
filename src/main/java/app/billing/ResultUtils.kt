package app.billing

import app.result.Either
import app.result.ErrorResult
import app.result.Success

/**
 * A Success holding another Either is flattened one level; an ErrorResult is returned as it is.
 */
@Suppress("UNCHECKED_CAST")
fun Either<Any, Any>.unwrapResult(): Either<Any, Any> {
    return when (this) {
        is Success<*> -> value as Either<Any, Any>
        is ErrorResult<*> -> this
    }
}

/**
 * Wraps in ErrorResult despite the name.
 */
fun <T> wrapValue(value: T): ErrorResult<T> = ErrorResult(value)

/**
 * Wraps in Success despite the name.
 */
fun <T> wrapError(value: T): Success<T> = Success(value)
