/*
 * Qualifier marking the CoroutineDispatcher that CoroutinesModule binds to Dispatchers.Default.
 */
package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class DefaultDispatcher
