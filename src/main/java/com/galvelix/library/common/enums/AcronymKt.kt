/*
 * Maps each Acronym constant to a company name; the when is exhaustive, so every new constant
 * needs a branch.
 */
@file:JvmName("AcronymKt")

package com.galvelix.library.common.enums

fun Acronym.getCompanyName(): String =  when(this) {
    Acronym.DCZ, Acronym.DHU, Acronym.DDK, Acronym.DSA, Acronym.DSD, Acronym.DSK, Acronym.DSS -> "Brightstep"
    Acronym.DOS -> "Lindenhof"
    Acronym.OCH -> "Marlow Footwear"
    Acronym.OSP -> "Marlow Athletic"
    Acronym.VHS, Acronym.VBE -> "ashGrove"
}
