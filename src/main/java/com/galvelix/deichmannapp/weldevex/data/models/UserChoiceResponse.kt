/*
 * Holds a decoded user-choice reply: the required choices plus optional cookies.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UserChoiceResponse(
    val choices: List<Choice>,
    val cookies: List<Cookie>? = null,
)
