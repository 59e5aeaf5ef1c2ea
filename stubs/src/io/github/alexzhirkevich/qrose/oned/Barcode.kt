// Stand-in for io.github.alexzhirkevich:qrose (not served here): one-dimensional barcodes drawn from
// ZXing's writers.
package io.github.alexzhirkevich.qrose.oned

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import io.github.alexzhirkevich.qrose.BitMatrixPainter

/**
 * This stub has only these two types; qrose's enum has more, such as Ean8.
 */
enum class BarcodeType(internal val format: BarcodeFormat) { Code128(BarcodeFormat.CODE_128), Ean13(BarcodeFormat.EAN_13) }

@Composable
fun rememberBarcodePainter(data: String, type: BarcodeType): Painter = remember(data, type) {
    BitMatrixPainter(MultiFormatWriter().encode(data, type.format, 0, 1))
}
