/*
 * Runtime-retained qualifier for the injected Boolean debug flag.
 */
package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class IsDebug
