package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

/**
 * Qualifier marking the CoroutineDispatcher for I/O work, as injected into OCCShopConnector.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
