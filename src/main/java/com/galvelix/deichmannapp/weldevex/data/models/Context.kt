/*
 * Serializable bundle of page, page-attribute and device data; every part defaults to null.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Context(
    val page: Page? = null,
    val pageAttributes: PageAttributes? = null,
    val device: Device? = null
)
