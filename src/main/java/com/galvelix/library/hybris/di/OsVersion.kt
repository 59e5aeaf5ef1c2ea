package com.galvelix.library.hybris.di

/**
 * Marks the OS version String so Dagger keeps it apart from the app version String.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OsVersion
