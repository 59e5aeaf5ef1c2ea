// Stand-in for the outside QR code library (not served here) that the loyalty card sheet calls
// through its obfuscated names H7, G7, I7 and E7, without import: only the members it calls.
// H7.c_2 gathers options, E7.d_2 wraps the text, H7.b_2 encodes it with ZXing (com.google.zxing:core
// is served) into a BitmapDrawable of SIDE_DP dp with the I7.m_2 logo drawn in the centre, its
// size read as the logo's side in dp. The other option calls can't be read off the caller: they
// are plain option values that the drawing ignores.
package com.galvelix.deichmannapp.loyaltycard

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.Charset

object H7 {
    open class Option
    class Logo(val drawable: Drawable?, val sizeDp: Int) : Option()
    class Options(val items: List<Option>)

    private const val SIDE_DP = 320

    fun c_2(vararg options: Option) = Options(options.toList())

    fun b_2(data: E7.Data, options: Options, charset: Charset?): Drawable {
        val density = Resources.getSystem().displayMetrics.density
        val side = (SIDE_DP * density).toInt()
        // High error correction, so the code still reads with the logo hiding its centre.
        val hints = mutableMapOf<EncodeHintType, Any>(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        if (charset != null) hints[EncodeHintType.CHARACTER_SET] = charset.name()
        val matrix = QRCodeWriter().encode(data.text, BarcodeFormat.QR_CODE, side, side, hints)
        val w = matrix.width
        val pixels = IntArray(w * matrix.height) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(w, matrix.height, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, w, 0, 0, w, height) }
        options.items.filterIsInstance<Logo>().lastOrNull()?.let { logo ->
            val logoSide = (logo.sizeDp * density).toInt()
            val left = (bitmap.width - logoSide) / 2
            val top = (bitmap.height - logoSide) / 2
            logo.drawable?.apply { setBounds(left, top, left + logoSide, top + logoSide) }?.draw(Canvas(bitmap))
        }
        return BitmapDrawable(Resources.getSystem(), bitmap)
    }
}

object G7 {
    fun d_2() = H7.Option()
}

object I7 {
    fun q_2() = H7.Option()
    fun i() = H7.Option()
    fun a_2() = H7.Option()
    fun m_2(drawable: Drawable?, size: Int): H7.Option = H7.Logo(drawable, size)
}

object E7 {
    class Data(val text: String)

    fun d_2(text: String) = Data(text)
    fun f_2() = H7.Option()
}
