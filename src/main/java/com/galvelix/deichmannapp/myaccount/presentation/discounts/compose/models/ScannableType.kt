/*
 * Distinguishes QR codes from barcodes as the kinds of scannable value.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models

enum class ScannableType {
    QR, BARCODE
}
