// Stand-in for io.github.alexzhirkevich:qrose (not served here): the QR options the coupon sheet sets.
package io.github.alexzhirkevich.qrose.options

import androidx.compose.ui.graphics.painter.Painter

enum class QrErrorCorrectionLevel { Low, Medium, MediumHigh, High }

/** Shape of the logo's clear area; the stand-in draws the logo without clipping it. */
interface QrLogoShape { companion object }

fun QrLogoShape.Companion.circle(): QrLogoShape = object : QrLogoShape {}

data class QrLogo(val painter: Painter? = null, val size: Float = 0.25f, val shape: QrLogoShape = QrLogoShape.circle())

data class QrOptions(
    val logo: QrLogo = QrLogo(),
    val errorCorrectionLevel: QrErrorCorrectionLevel = QrErrorCorrectionLevel.Medium,
)
