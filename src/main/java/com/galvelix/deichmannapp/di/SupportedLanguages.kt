/*
 * Qualifier tying List<Language> injections to the selected shop's language list.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
annotation class SupportedLanguages
