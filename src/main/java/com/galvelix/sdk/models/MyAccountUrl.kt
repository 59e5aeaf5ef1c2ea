/*
 * Holds a URL together with the string headers to send alongside it.
 */
package com.galvelix.sdk.models

data class MyAccountUrl(
    val headers: Map<String, String>,
    val url: String
)
