/*
 * Declares three client constants, DSD, DOC and VHS, with no properties.
 */
package com.galvelix.library.common.enums

enum class Client {
    DSD, DOC, VHS
}
