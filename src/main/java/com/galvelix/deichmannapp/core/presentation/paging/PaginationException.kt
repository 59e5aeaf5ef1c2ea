package com.galvelix.deichmannapp.core.presentation.paging

import androidx.paging.LoadState

import com.galvelix.occ.bridge.android.core.exception.Failure

class PaginationException(val failure: Failure) : Throwable()

/**
 * Falls back to a server failure built from error when error carries no failure of its own, so callers
 * always receive a non-null Failure.
 */
fun LoadState.Error.failure(): Failure =
    when (val failure = (error as? PaginationException)?.failure) {
        null -> Failure.Server(error)
        else -> failure
    }
