package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

/**
 * Qualifier separating Firebase Remote Config dependencies, such as its fallback AssetsFolder,
 * from unqualified ones.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseRemoteConfigContext
