/*
 * Holds a fixed user-agent string as a compile-time constant.
 */
package com.galvelix.deichmannapp.core.data.network.util

object UserAgent {

    const val appUserAgent = "DEICH4App/4.18.10 (4181002)"
}
