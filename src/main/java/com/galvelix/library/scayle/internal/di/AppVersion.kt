package com.galvelix.library.scayle.internal.di

/**
 * Version of calling app.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AppVersion
