package com.galvelix.library.hybris.di

import javax.inject.Scope

/**
 * One instance per Hybris component (connector, shared preferences).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HybrisCommerceScope
