package com.galvelix.library.hybris.di

/**
 * Marks the optional mock config that the builder binds.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MockConfig
