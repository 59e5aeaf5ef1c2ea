// Stand-in for io.github.alexzhirkevich:qrose (not served here): the painters and options the coupon
// sheet calls, drawn from ZXing's encoders (com.google.zxing:core is served).
package io.github.alexzhirkevich.qrose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.github.alexzhirkevich.qrose.options.QrErrorCorrectionLevel
import io.github.alexzhirkevich.qrose.options.QrOptions

/** Draws the dark modules of [matrix] scaled to the painter's size, then an optional centred logo. */
internal class BitMatrixPainter(
    private val matrix: BitMatrix,
    private val logo: Painter? = null,
    private val logoSize: Float = 0f,
) : Painter() {
    override val intrinsicSize: Size = Size(matrix.width.toFloat() * 8, matrix.height.toFloat() * 8)

    override fun DrawScope.onDraw() {
        val cell = Size(size.width / matrix.width, size.height / matrix.height)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell.width, y * cell.height), cell)
        }
        if (logo != null && logoSize > 0f) {
            val side = size.minDimension * logoSize
            translate((size.width - side) / 2, (size.height - side) / 2) { with(logo) { draw(Size(side, side)) } }
        }
    }
}

/**
 * Only the logo and error correction options are read here, while qrose's QrOptions also has
 * shapes and colours. So this stub always draws plain black squares.
 */
@Composable
fun rememberQrCodePainter(data: String, options: QrOptions = QrOptions()): Painter = remember(data, options) {
    val level = when (options.errorCorrectionLevel) {
        QrErrorCorrectionLevel.Low -> ErrorCorrectionLevel.L
        QrErrorCorrectionLevel.Medium -> ErrorCorrectionLevel.M
        QrErrorCorrectionLevel.MediumHigh -> ErrorCorrectionLevel.Q
        QrErrorCorrectionLevel.High -> ErrorCorrectionLevel.H
    }
    val matrix = QRCodeWriter().encode(data, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0,
        mapOf(EncodeHintType.ERROR_CORRECTION to level, EncodeHintType.MARGIN to 0))
    BitMatrixPainter(matrix, options.logo.painter, options.logo.size)
}
