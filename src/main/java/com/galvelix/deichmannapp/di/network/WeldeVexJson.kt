package com.galvelix.deichmannapp.di.network

import javax.inject.Qualifier

/**
 * Separates the Dynamic Yield Json instance from any other Json binding.
 */
@Qualifier
@MustBeDocumented
annotation class WeldeVexJson
