package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

/**
 * Define that annotated parameter or property holds a coroutine dispatcher that is backed by a Google Play Services Executor.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayServicesExecutor
