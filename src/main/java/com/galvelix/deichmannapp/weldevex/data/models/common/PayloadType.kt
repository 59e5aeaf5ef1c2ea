/*
 * Lists two payload kinds. Unlike Link's enums, it carries no SerialName mappings.
 */
package com.galvelix.deichmannapp.weldevex.data.models.common

enum class PayloadType {

    RECS,
    CUSTOM_JSON,
}
