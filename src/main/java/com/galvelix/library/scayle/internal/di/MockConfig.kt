/*
 * Qualifier that marks the optional mock configuration binding for injection.
 */
package com.galvelix.library.scayle.internal.di

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MockConfig
