/*
 * Runtime-retained Dagger qualifier that tags the injected String carrying the app version.
 */
package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class AppVersion
