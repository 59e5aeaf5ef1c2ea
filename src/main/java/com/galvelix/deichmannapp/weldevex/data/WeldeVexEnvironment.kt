/*
 * Supplies per-environment values; WeldeVexConfigProvider reads apiKey to build its config.
 */
package com.galvelix.deichmannapp.weldevex.data

interface WeldeVexEnvironment {
    val baseUrl: String
    val apiKey: String
}
