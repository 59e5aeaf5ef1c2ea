/*
 * Qualifier marking the CoroutineDispatcher bound to Dispatchers.Main by CoroutinesModule.
 */
package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class MainDispatcher
