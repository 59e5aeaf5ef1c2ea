package com.galvelix.library.scayle.models

/**
 * Holds a text key and its value
 * */
data class ScayleConfigurationTextKey(
    val key: String,
    val value: String
)
