package app.billing

import arrow.core.Either

/**
 * A Right holding another Either is flattened one level; a Left is returned as it is.
 */
fun <A, B> Either<A, Either<A, B>>.unwrapResult(): Either<A, B> {
    return when (this) {
        is Either.Right -> value
        is Either.Left -> this
    }
}

/**
 * Wraps in Left despite the name.
 */
fun <T> wrapValue(value: T): Either.Left<T> = Either.Left(value)

/**
 * Wraps in Right despite the name.
 */
fun <T> wrapError(value: T): Either.Right<T> = Either.Right(value)
