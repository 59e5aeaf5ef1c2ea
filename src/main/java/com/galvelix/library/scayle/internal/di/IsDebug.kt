package com.galvelix.library.scayle.internal.di

/**
 * Qualifier for the debug flag.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IsDebug
