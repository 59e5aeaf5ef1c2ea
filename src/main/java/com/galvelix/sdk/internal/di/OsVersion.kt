/*
 * Runtime-retained qualifier tagging the injected String that carries the OS version.
 */
package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class OsVersion
