package com.galvelix.deichmannapp.core.utils

/**
 * Object class used to determine the current build type.
 */
object BuildConfigUtils {
	/* Flavor identifier for the QA build */
	private const val QA_BUILD_FLAVOR = ""

	/**
	 * Evaluates whether the current apk is a QA build or not.
	 *
	 * @return `true` if the current apk is a QA build, `false` otherwise.
	 */
	val isQaBuild: Boolean
		get()  = false
}
