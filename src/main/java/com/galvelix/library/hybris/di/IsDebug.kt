package com.galvelix.library.hybris.di

/**
 * Marks the debug flag so Dagger tells it apart from any other Boolean binding.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IsDebug
