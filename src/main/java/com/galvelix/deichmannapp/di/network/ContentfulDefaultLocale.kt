/*
 * Qualifier annotation; unlike the other qualifiers here, it is not marked MustBeDocumented.
 */
package com.galvelix.deichmannapp.di.network

import javax.inject.Qualifier

@Qualifier
annotation class ContentfulDefaultLocale
