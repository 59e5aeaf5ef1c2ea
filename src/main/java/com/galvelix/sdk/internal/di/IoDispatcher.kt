package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier marking the CoroutineDispatcher bound to Dispatchers.IO, used for SDK operations.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class IoDispatcher
