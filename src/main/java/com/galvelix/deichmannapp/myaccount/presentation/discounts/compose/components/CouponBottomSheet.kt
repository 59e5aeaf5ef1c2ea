/*
 * Shows a modal bottom sheet with the codes a till scans for a discount: a QR code of the customer
 * number, a Code128 barcode of the coupon's offline code, or both. CouponBottomSheetScreen
 * controls whether the sheet is shown and hosts CouponBottomSheetContent. The content checks
 * whether each of the two values is blank and from that picks the headings and the codes to draw.
 * ScannableIcon renders one code on a grey rounded card with the raw value printed underneath. The
 * two previews cover the cases with and without a customer number.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerAugmented
import com.galvelix.deichmannapp.core.presentation.compose.bold
import com.galvelix.deichmannapp.core.presentation.compose.semibold
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.ScannableType
import com.galvelix.sdk.internal.scayle.mappers.DiscountChannel
import com.galvelix.sdk.internal.scayle.mappers.DiscountColor
import com.galvelix.sdk.internal.scayle.mappers.DiscountType
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.DiscountsId
import io.github.alexzhirkevich.qrose.oned.BarcodeType
import io.github.alexzhirkevich.qrose.oned.rememberBarcodePainter
import io.github.alexzhirkevich.qrose.options.QrErrorCorrectionLevel
import io.github.alexzhirkevich.qrose.options.QrLogo
import io.github.alexzhirkevich.qrose.options.QrLogoShape
import io.github.alexzhirkevich.qrose.options.QrOptions
import io.github.alexzhirkevich.qrose.options.circle
import io.github.alexzhirkevich.qrose.rememberQrCodePainter

/**
 * Preview with both a customer number and an offline code, so both headings use their step
 * variants and both the QR code and the barcode are drawn.
 */
@Composable
@GalvelixPreview
private fun BottomSheetPreview() {
    GalvelixTheme {
        CouponBottomSheetContent(
            "4711",
            DiscountItem(
                id = DiscountsId("id"),
                offlineCode = "444556677",
                backgroundColor = DiscountColor.DEFAULT,
                couponType = DiscountType.GENERIC,
                channel = DiscountChannel.OFFLINE
            )
        )
    }
}

/**
 * Preview with a null customer number, so only the barcode appears, under the plain discount
 * heading.
 */
@Composable
@GalvelixPreview
private fun BottomSheetPreviewNoLoyalty() {
    GalvelixTheme {
        CouponBottomSheetContent(
            null,
            DiscountItem(
                id = DiscountsId("id"),
                offlineCode = "444556677",
                backgroundColor = DiscountColor.DEFAULT,
                couponType = DiscountType.GENERIC,
                channel = DiscountChannel.OFFLINE
            )
        )
    }
}

/**
 * The layout comes from four cases. If both values are non-blank, the QR code appears first with
 * the loyalty step heading, then a spacer, then the barcode with the discount step heading. With
 * only the customer number there is a QR code under the loyalty-only heading. With only the
 * offline code there is a barcode under the plain discount heading. With neither, only the scanner
 * title remains.
 */
@Composable
internal fun CouponBottomSheetContent(customerNumber: String?, item: DiscountItem) {
    // The column scrolls vertically so that two stacked codes still fit on short screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(Dimens.spacingDouble()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.discounts_scanner_title),
            style = MaterialTheme.typography.headlineLarge.semibold(),
            modifier = Modifier.padding(bottom = Dimens.spacingHalf())
        )
        // A blank customer number such as "  " is treated like null, so no QR code is made for
        // whitespace.
        if (!customerNumber.isNullOrBlank()) {
            // The loyalty heading changes with the offline code: a step heading is used only when
            // a barcode will follow.
            if (item.offlineCode.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.discounts_loyalty_only_code_title),
                    style = MaterialTheme.typography.bodyLarge.bold(),
                    modifier = Modifier.padding(Dimens.spacing())
                )
            } else {
                Text(
                    text = stringResource(R.string.discounts_loyalty_title_step),
                    style = MaterialTheme.typography.bodyLarge.bold(),
                    modifier = Modifier.padding(Dimens.spacing())
                )
            }
            // The customer number is encoded as a square QR code whose size comes from a dimension
            // resource.
            ScannableIcon(
                type = ScannableType.QR,
                data = customerNumber,
                width = dimensionResource(R.dimen.loyalty_qr_code_size),
                height = dimensionResource(R.dimen.loyalty_qr_code_size)
            )
            VerticalSpacerAugmented()
        }
        // The same blank test gates the barcode. The heading text mirrors the check above, so the
        // step wording is used only when a QR code was drawn before it.
        if (!item.offlineCode.isNullOrBlank()) {
            if (customerNumber.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.discounts_discount_title),
                    style = MaterialTheme.typography.bodyLarge.bold(),
                    modifier = Modifier.padding(Dimens.spacing())
                )
            } else {
                Text(
                    text = stringResource(R.string.discounts_discount_title_step),
                    style = MaterialTheme.typography.bodyLarge.bold(),
                    modifier = Modifier.padding(Dimens.spacing())
                )
            }
            // The offline code is non-blank here, so ScannableIcon's null guard never returns
            // early on this path.
            ScannableIcon(
                type = ScannableType.BARCODE,
                data = item.offlineCode,
                width = dimensionResource(R.dimen.coupon_barcode_width_bottomsheet),
                height = dimensionResource(R.dimen.coupon_barcode_width_bottomsheet)
            )
        }
    }
}

/**
 * Draws nothing when data is null; callers in this file already pass only non-blank values.
 */
@Composable
private fun ScannableIcon(
    type: ScannableType,
    data: String?,
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier
) {
    if (data == null) return
    Column(
        modifier = Modifier
            .background(colorResource(R.color.grey_10), RoundedCornerShape(Dimens.spacingHalf()))
            .padding(Dimens.spacing()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (type) {
            ScannableType.QR -> {
                // The logo is placed as a circle covering 0.2 of the QR code's size. The
                // MediumHigh error correction level set below keeps enough redundancy for the code
                // to stay readable with its centre covered.
                val logo = painterResource(R.drawable.qr_code_logo)
                Image(
                    painter = rememberQrCodePainter(
                        data,
                        QrOptions(
                            logo = QrLogo(painter = logo, size = 0.2f, shape = QrLogoShape.circle()),
                            errorCorrectionLevel = QrErrorCorrectionLevel.MediumHigh
                        )
                    ),
                    contentDescription = stringResource(R.string.wallet_object_title),
                    modifier = modifier.width(width).height(height)
                )
            }
            // Only the width is set on the barcode image.
            ScannableType.BARCODE -> {
                // Spaces are stripped before the code is encoded
                Image(
                    painter = rememberBarcodePainter(data.replace(" ", ""), BarcodeType.Code128),
                    contentDescription = stringResource(R.string.discounts_discount_title),
                    modifier = Modifier.width(width)
                )
            }
        }
        // The text shows data unchanged, while the barcode encodes it without spaces. For example,
        // "1234 5678" is encoded as "12345678" but still displayed as "1234 5678".
        Text(
            text = data,
            style = MaterialTheme.typography.bodyLarge.bold(),
            modifier = Modifier.padding(top = Dimens.spacingHalf())
        )
    }
}

/**
 * isBottomSheetVisible is owned by the caller. The sheet calls onClose when dismissed, and it only
 * leaves the composition once the caller sets the flag to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponBottomSheetScreen(
    isBottomSheetVisible: Boolean,
    customerNumber: String?,
    couponData: DiscountItem,
    setBrightness: (Boolean) -> Unit,
    onClose: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully expanded with no half-height stop.
    // confirmValueChange always returns true, so every requested state change, including a swipe
    // to hide, is accepted.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    val scope = rememberCoroutineScope()

    // When the flag is false nothing is composed and setBrightness is not called from here.
    if (isBottomSheetVisible) {
        // This runs during composition, so it is invoked again on every recomposition while the
        // sheet is visible.
        setBrightness(true)
        ModalBottomSheet(
            onDismissRequest = onClose,
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.background
        ) {
            CouponBottomSheetContent(customerNumber, couponData)
        }
    }
}
