/*
 * Lists twelve app types: six with a CMA_ prefix and six with BT_, sharing the same six suffixes.
 */
package com.galvelix.sdk.enums

enum class AppType {

    CMA_DSE,
    CMA_DOS,
    CMA_OCH,
    CMA_OSP,
    CMA_SNI,
    CMA_VHA,

    BT_DSE,
    BT_DOS,
    BT_OCH,
    BT_OSP,
    BT_SNI,
    BT_VHA

}
