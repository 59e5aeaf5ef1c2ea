/*
 * Qualifier selecting the shared cached OkHttpClient built in NetworkModule.
 */
package com.galvelix.deichmannapp.di.network

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
annotation class BaseOkHttpClient
