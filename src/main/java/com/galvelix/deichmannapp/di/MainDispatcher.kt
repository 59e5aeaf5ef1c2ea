package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

/**
 * Qualifier marking the CoroutineDispatcher meant for main-thread work.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
