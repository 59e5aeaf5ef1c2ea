/*
 * Carries a return-label result with every field nullable. The PDF and the QR code each have both
 * a Base64 field and a file-URL field.
 */
package com.galvelix.sdk.models

public data class OrderReturnLabel(
    val statusCode: Int?,
    val message: String?,
    val fulfillmentCarrierId: String?,
    val trackingId: String?,
    val pdfBase64: String?,
    val pdfFileUrl: String?,
    val qrCodeBase64: String?,
    val qrCodeFileUrl: String?,
)
