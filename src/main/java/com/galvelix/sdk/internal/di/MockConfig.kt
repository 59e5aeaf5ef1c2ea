/*
 * Qualifier for the nullable GalvelixMockConfig bound through the component builder.
 */
package com.galvelix.sdk.internal.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class MockConfig
