/*
 * One-shot events from the view model: open a PDF label URL, show a base64 QR code, or show an
 * error snack bar; both payloads are nullable.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal

sealed class OrderReturnSideEffect {
    data class GoToPdf(val labelUrl: String? = null) : OrderReturnSideEffect()
    data class GoToQr(val qrCodeBase64: String? = null) : OrderReturnSideEffect()
    data object ShowErrorSnackBar : OrderReturnSideEffect()
}
