/*
 * Qualifier that marks the CoroutineDispatcher binding for Dispatchers.Default.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
