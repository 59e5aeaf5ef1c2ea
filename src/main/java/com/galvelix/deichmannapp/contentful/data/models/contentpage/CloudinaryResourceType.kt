/*
 * Names three resource types by their text form, and fromStringOptional turns text back into a
 * constant.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

enum class CloudinaryResourceType(val textRepresentation: String) {
    IMAGE("image"),
    VIDEO("video"),
    RAW("raw");

    companion object {
        /**
         * Compares by exact, case-sensitive equality, so "video" gives VIDEO while "Video" gives
         * null.
         */
        fun fromStringOptional(text: String): CloudinaryResourceType? {
            return with(text) {
                when (this) {
                    IMAGE.textRepresentation -> IMAGE
                    VIDEO.textRepresentation -> VIDEO
                    RAW.textRepresentation -> RAW
                    else -> null
                }
            }
        }
    }
}
