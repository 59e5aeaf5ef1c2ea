/*
 * Immutable holder for the API key sent as a header with WeldeVex requests.
 */
package com.galvelix.deichmannapp.weldevex

data class WeldeVexConfig(val apiKey: String)
