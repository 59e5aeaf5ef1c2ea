package com.galvelix.deichmannapp.core.domain

import com.galvelix.library.core.enums.Acronym
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * Each entry wraps the library Acronym of the same name. An entry added here also needs its own
 * branch in fromAcronym, or that acronym still maps to Left.
 */
enum class AppSupportedAcronym(val acronym: Acronym) {
    DSD(Acronym.DSD),
    DSK(Acronym.DSK),
    DCZ(Acronym.DCZ),
    DDK(Acronym.DDK),
    DSS(Acronym.DSS),
    DPT(Acronym.DPT),
    DES(Acronym.DES),
    DFR(Acronym.DFR),
    DBG(Acronym.DBG),
    DSA(Acronym.DSA),
    DOP(Acronym.DOP),
    DLT(Acronym.DLT),
    DHU(Acronym.DHU),
    DUK(Acronym.DUK),
    DTR(Acronym.DTR);

    companion object {
        data class AcronymNotSupportedFailure(val acronym: Acronym)

        /**
         * Maps a library Acronym to the app's set. Any acronym without a branch, including one
         * added to the library later, gives a Left rather than an exception.
         */
        fun fromAcronym(acronym: Acronym): Either<AcronymNotSupportedFailure, AppSupportedAcronym> {
            return when (acronym) {
                Acronym.DCZ -> Right(DCZ)
                Acronym.DSD -> Right(DSD)
                Acronym.DSK -> Right(DSK)
                Acronym.DDK -> Right(DDK)
                Acronym.DSS -> Right(DSS)
                Acronym.DPT -> Right(DPT)
                Acronym.DES -> Right(DES)
                Acronym.DFR -> Right(DFR)
                Acronym.DBG -> Right(DBG)
                Acronym.DSA -> Right(DSA)
                Acronym.DOP -> Right(DOP)
                Acronym.DLT -> Right(DLT)
                Acronym.DHU -> Right(DHU)
                Acronym.DUK -> Right(DUK)
                Acronym.DTR -> Right(DTR)
                else -> Left(AcronymNotSupportedFailure(acronym))
            }
        }
    }
}
