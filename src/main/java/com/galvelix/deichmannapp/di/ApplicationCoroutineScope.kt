/*
 * Qualifier that marks the app-wide CoroutineScope binding apart from other CoroutineScope
 * bindings.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationCoroutineScope
