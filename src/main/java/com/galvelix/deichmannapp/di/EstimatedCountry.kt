/*
 * Dagger qualifier marking the injected estimated Country value.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class EstimatedCountry
