/*
 * Lists return label file formats: PDF, ZPL and image, plus an UNKNOWN value.
 */
package com.galvelix.sdk.enums

enum class ReturnLabelFileType {
    UNKNOWN,
    PDF,
    ZPL,
    IMAGE,
}
