package com.galvelix.library.hybris.models

/**
 * Data class to store resource information for the my account flow
 *
 * @param headers Key value pairs to configure the http request headers
 * @param url The url to use
 */
data class HybrisMyAccount(val headers: Map<String, String>, val url: String)
