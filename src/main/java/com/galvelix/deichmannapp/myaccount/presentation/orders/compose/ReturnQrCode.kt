/*
 * Shows a return QR code that arrives as a Base64 string. The string is decoded to a bitmap inside
 * a Scaffold whose toolbar offers back navigation. If decoding succeeds, a carrier-specific title
 * is drawn above the image; otherwise a classic Android error view is hosted through AndroidView.
 * The decode is not wrapped in remember, so it runs again on every recomposition of the Scaffold
 * content.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerAugmented
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView
import com.galvelix.deichmannapp.core.presentation.error.showServerError
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier

/**
 * The carrier only chooses the title text, and onBack is handed straight to the toolbar. The
 * function keeps no state of its own.
 */
@Composable
fun ReturnQrCode(
    qrCodeBase64: String,
    carrier: Carrier,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = { DefaultToolbar(text = stringResource(R.string.qr_code_view_navigation_title), onBack = onBack) },
    ) { padding ->
        // Decoding failures fall back to the server error view below
        val imageBitmap = runCatching {
            // With Base64.DEFAULT, line breaks in the input are accepted. Malformed Base64 throws
            // IllegalArgumentException, which runCatching turns into a null imageBitmap.
            val decodedBytes: ByteArray = Base64.decode(qrCodeBase64, Base64.DEFAULT)
            // BitmapFactory returns null rather than throwing when the bytes are not a decodable
            // image. The explicit non-null Bitmap type makes Kotlin throw at this assignment, so
            // that case also ends as null.
            val decodedBitmap: Bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            decodedBitmap.asImageBitmap()
        }.getOrNull()
        if (imageBitmap != null) {
            // The first padding keeps the content clear of the toolbar, and the second adds inner
            // spacing. The accessibility modifier is applied to the whole column, covering both
            // the title and the image.
            Column(
                Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .padding(Dimens.spacingAugmented())
                    .accessibilitySimple(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only HERMES_DE gets the Hermes title; every other carrier, DHL_DE included,
                // falls through to the DHL title.
                val title = if (carrier == Carrier.HERMES_DE) stringResource(R.string.qr_code_Hermes_title) else stringResource(R.string.qr_code_view_DHL_title)
                Text(text = title, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)

                VerticalSpacerAugmented()

                // The height is fixed at 200dp, and Fit scales the code to it without cropping or
                // distortion. The white background shows behind any transparent pixels. With a
                // null contentDescription, screen readers skip the image.
                Image(
                    bitmap = imageBitmap,
                    modifier = Modifier
                        .height(200.dp)
                        .background(Color.White, RectangleShape),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
            }
        } else {
            Column(modifier = Modifier.padding(padding)) {
                // ErrorScreenView is a classic View, so AndroidView is needed to host it. The
                // factory runs when the view is first created, so showServerError is applied once,
                // not on later recompositions.
                AndroidView(
                    factory = { ErrorScreenView(it).apply { showServerError(null) } },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Renders the screen with a fixed encoded image, the DHL_DE carrier and an empty back callback, so
 * the layout can be inspected in the IDE.
 */
@GalvelixPreview
@Composable
private fun ReturnQrCodePreview() = GalvelixTheme {
    ReturnQrCode(
        qrCodeBase64 = "iVBORw0KGgoAAAANSUhEUgAAAIAAAACACAIAAABMXPacAAABpklEQVR4nOzTMUocABBG4WyybdgqJJAuRcg9ElJskzKtndiKpd2qeA2LxVpF8AgKewVre0Gw9AhWw2u+7wD/FI9Zfnu4/TDpZXs3un96/Ty6v1kfju5/HF3nXQLEBIgJEBMgJkBMgJgAMQFiAsQEiAkQEyAmQEyAmAAxAWICxASICRATICZATICYADEBYgLEBIgJEBMgJkBMgNji36cvowdOznaj+/8Pzkf3/+7Wo/s+ICZATICYADEBYgLEBIgJEBMgJkBMgJgAMQFiAsQEiAkQEyAmQEyAmAAxAWICxASICRATICZATICYADEBYgLEBIgJEBMgJkBMgNhitf0xeuDr65/R/e9HF6P791eXo/s+ICZATICYADEBYgLEBIgJEBMgJkBMgJgAMQFiAsQEiAkQEyAmQEyAmAAxAWICxASICRATICZATICYADEBYgLEBIgJEBMgJkBMgJgAMQFiAsQEiAkQEyAmQEyAmAAxAWICxASICRATICZATICYADEBYgLEBIgJEBMgJkBMgJgAMQFiAsQEiAkQEyAmQEyAmAAxAWICxASICRATICZATICYADEBYgLEBIgJEBMgJkBMgJgAMQFiAsQEiAkQEyAmQEyAmAAxAWICxASIvQUAAP//ovQXl2SDT3wAAAAASUVORK5CYII=",
        carrier = Carrier.DHL_DE,
    ) { }
}
