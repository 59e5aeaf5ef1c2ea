/*
 * Declares twelve acronym constants that carry no attached data.
 */
package com.galvelix.library.common.enums

enum class Acronym {
    DCZ, DDK, DHU, DOS, DSA, DSD, DSK, DSS, OCH, OSP, VHS, VBE
}
