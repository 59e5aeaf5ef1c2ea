/*
 * Tells shoe sizes apart from wear sizes.
 */
package com.galvelix.sdk.models

enum class SizeType {

    SHOE,
    WEAR
}
