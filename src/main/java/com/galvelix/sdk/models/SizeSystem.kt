/*
 * Lists five size systems, splitting US into wear, men and women.
 */
package com.galvelix.sdk.models

enum class SizeSystem {

    EU,
    US_WEAR,
    US_MEN,
    US_WOMEN,
    UK
}
