/*
 * Turns true into "Enabled" and any other value into "Disabled".
 */
package com.galvelix.deichmannapp.core.utils

fun Boolean.toEnabledDisabledString(): String = when (this) {
	true -> "Enabled"
	else -> "Disabled"
}
