/*
 * Maps each Acronym to a fixed CartConstraints of four Price amounts, built with the Int currency
 * extensions so that every amount in a row shares one currency. Acronyms without a branch fall to
 * else and get four zero EUR amounts.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Acronym.DBG
import com.galvelix.library.core.enums.Acronym.DCZ
import com.galvelix.library.core.enums.Acronym.DDK
import com.galvelix.library.core.enums.Acronym.DES
import com.galvelix.library.core.enums.Acronym.DFR
import com.galvelix.library.core.enums.Acronym.DLT
import com.galvelix.library.core.enums.Acronym.DOP
import com.galvelix.library.core.enums.Acronym.DPT
import com.galvelix.library.core.enums.Acronym.DSA
import com.galvelix.library.core.enums.Acronym.DSD
import com.galvelix.library.core.enums.Acronym.DSK
import com.galvelix.library.core.enums.Acronym.DSS
import com.galvelix.sdk.models.CartConstraints

internal object CartUtil {

    /**
     * Holds no state, and each call builds a new CartConstraints. Every branch passes the four
     * amounts in the same positional order, so a new acronym needs its own branch with four
     * amounts in that order.
     */
    fun getConstraints(acronym: Acronym): CartConstraints = when (acronym) {
        DES -> CartConstraints(40000.eur(), 30000.eur(), 400.eur(), 4_000.eur())
        DDK -> CartConstraints(400_000.dkk(), 300_000.dkk(), 3_900.dkk(), 39_900.dkk())
        DLT -> CartConstraints(40_000.eur(), 30_000.eur(), 349.eur(), 2_900.eur())
        DBG -> CartConstraints(80_000.bgn(), 60_000.bgn(), 500.bgn(), 6_000.bgn())
        DCZ -> CartConstraints(1_000_000.czk(), 750_000.czk(), 6_900.czk(), 69_900.czk())
        DSA -> CartConstraints(40_000.eur(), 30_000.eur(), 399.eur(), 3_900.eur())
        DSD -> CartConstraints(40_000.eur(), 30_000.eur(), 299.eur(), 3_900.eur())
        DFR -> CartConstraints(40_000.eur(), 30_000.eur(), 590.eur(), 4_900.eur())
        DSK -> CartConstraints(40_000.eur(), 30_000.eur(), 390.eur(), 2_900.eur())
        // Unlike most rows, the fourth amount is Int.MAX_VALUE, the largest value an Int receiver
        // can hold. DSS does the same in SEK.
        DPT -> CartConstraints(40_000.eur(), 30_000.eur(), 400.eur(), Int.MAX_VALUE.eur())
        DSS -> CartConstraints(400_000.sek(), 300_000.sek(), 5_900.sek(), Int.MAX_VALUE.sek())
        DOP -> CartConstraints(150_000.pln(), 112_500.pln(), 990.pln(), 9_900.pln())
        else -> CartConstraints(0.eur(), 0.eur(), 0.eur(), 0.eur())
    }
}
