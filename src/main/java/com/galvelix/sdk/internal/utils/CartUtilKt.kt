/*
 * Int extensions that each pass the receiver unchanged to buildPrice with one fixed SCCurrency, so
 * amounts can be written as 400.eur() or 5_900.sek().
 */
@file:JvmName("CartUtilKt")

package com.galvelix.sdk.internal.utils

import com.galvelix.library.scayle.enums.SCCurrency
import com.galvelix.sdk.internal.scayle.mappers.buildPrice
import com.galvelix.sdk.models.Price

internal fun Int.eur(): Price = this.buildPrice(SCCurrency.EUR)

internal fun Int.dkk(): Price = this.buildPrice(SCCurrency.DKK)

internal fun Int.bgn(): Price = this.buildPrice(SCCurrency.BGN)

internal fun Int.czk(): Price = this.buildPrice(SCCurrency.CZK)

internal fun Int.sek(): Price = this.buildPrice(SCCurrency.SEK)

internal fun Int.pln(): Price = this.buildPrice(SCCurrency.PLN)
