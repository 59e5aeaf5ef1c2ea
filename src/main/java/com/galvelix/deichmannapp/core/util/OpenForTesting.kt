package com.galvelix.deichmannapp.core.util

import kotlin.annotation.AnnotationTarget

/** This annotation Makes classes ' open for testing '.  */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
