package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

/**
 * Define that annotated parameter or property holds all languages to be supported in the country the app is built for.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LanguagesInCountry
