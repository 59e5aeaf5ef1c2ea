/*
 * Channel values, with jsonText returning text identical to each constant's name.
 */
package com.galvelix.library.bita.enums

enum class Channel {
    APP,

    BITA,
}

fun Channel.jsonText() = when (this) {
    Channel.APP -> "APP"
    Channel.BITA -> "BITA"
}
