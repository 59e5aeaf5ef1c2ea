package com.galvelix.deichmannapp.tracking

/**
 * Exception created from nested exception [cause] to be tracked, to be able
 * to distinguish it from other exceptions.
 */
class FailureTrackingException(message: String, cause: Throwable?) :
    Exception(message, cause)
