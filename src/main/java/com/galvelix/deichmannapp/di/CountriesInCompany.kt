/*
 * Qualifier that marks the list of client metadata for the company's countries.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CountriesInCompany
