/*
 * Runtime-retained marker annotation placed on the component builder's app version parameter.
 */
package com.galvelix.library.hybris.di

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AppVersion
