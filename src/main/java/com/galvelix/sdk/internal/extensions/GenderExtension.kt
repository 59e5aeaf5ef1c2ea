/*
 * Converts between one-letter codes and Gender. findGender maps m, f, d and n and treats null or
 * any other text as UNKNOWN. toScayle reverses this and maps UNKNOWN to an empty string, which
 * findGender maps back to UNKNOWN.
 */
package com.galvelix.sdk.internal.extensions

import com.galvelix.library.core.enums.Gender

internal fun findGender(value: String?): Gender = when (value) {
  "m" -> Gender.MALE
  "f" -> Gender.FEMALE
  "d" -> Gender.DIVERSE
  "n" -> Gender.NOT_SET
  else -> Gender.UNKNOWN
}

internal fun Gender.toScayle(): String = when (this) {
  Gender.MALE -> "m"
  Gender.FEMALE -> "f"
  Gender.DIVERSE -> "d"
  Gender.NOT_SET -> "n"
  Gender.UNKNOWN -> ""
}
