package com.galvelix.library.scayle.internal.di

/**
 * Qualifier for the type of the calling app.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AppType
