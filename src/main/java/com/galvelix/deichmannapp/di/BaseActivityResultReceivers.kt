/*
 * Qualifier that keeps the base activity's result receiver bindings apart from other bindings of
 * that type.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseActivityResultReceivers
