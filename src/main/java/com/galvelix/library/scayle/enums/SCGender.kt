/*
 * Maps one-letter JSON gender codes onto enum constants for Jackson.
 */
package com.galvelix.library.scayle.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SCGender {
	/**
	 * Unlisted codes land here when Jackson's read-unknown-as-default feature is on.
	 */
	@JsonEnumDefaultValue
	UNKNOWN,
	@JsonProperty("f")
	FEMALE,
	@JsonProperty("m")
	MALE,
	@JsonProperty("d")
	DIVERSE,
}
