/*
 * Shows the details of one coupon: a themed toolbar, a scrollable area with the expiry date and up
 * to two HTML conditions, and a fixed footer with the hint, a shop button and the code area. One
 * theme comes from the coupon's background colour and sets the toolbar, icon tint, button and code
 * area colours. Tapping the code area sets a remembered flag that shows the bottom sheet. Closing
 * the sheet first calls setBrightness(false) and then clears the flag. The previews render the
 * screen with three sample coupons.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import kotlinx.serialization.Serializable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultPrimaryButton
import com.galvelix.deichmannapp.core.presentation.compose.IconDecorative
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.InfoMessage
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerAugmented
import com.galvelix.deichmannapp.core.presentation.compose.setStringSafe
import com.galvelix.deichmannapp.core.presentation.compose.semibold
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponBottomSheetScreen
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponDetailsCodeArea
import com.galvelix.sdk.models.DiscountItem
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A serializable value that carries only the coupon id. It has the same name as the composable
 * below, which needs the resolved DiscountItem instead.
 */
@Serializable
data class CouponDetailsScreen(val couponId: String)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponDetailsScreen(couponData: DiscountItem,
                        customerNumber: String?,
                        onCopy: (code: String) -> Unit,
                        setBrightness: (toMax: Boolean) -> Unit,
                        goToDiscover: () -> Unit,
                        onBack: () -> Unit){
    
    /**
     * Computed again on each recomposition from backgroundColor; the toolbar, button and code area
     * all read from it.
     */
    val theme = getCouponTheme(couponData.backgroundColor)
    /**
     * The toolbar title falls back to an empty string. The bottom sheet flag is remembered inside
     * the content lambda, so it resets to false if that content leaves composition.
     */
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            DefaultToolbar( 
                text = couponData.title ?: "",
                iconResource = R.drawable.close_icon,
                iconResourceTintColor = theme.generalTextColor,
                topBarColor = TopAppBarDefaults.topAppBarColors(
                    containerColor = theme.topBarColor,
                    titleContentColor = theme.generalTextColor
                ),
                onBack = onBack
            )
        },
        content = { innerPadding ->
            var openBottomSheet by remember { mutableStateOf(false) }
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)) {
                // Coupon's expiration date and conditions, scrollable above the fixed actions
                Column(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.spacing())) {
                    // getOrNull passes null when the list has fewer entries, so a one-element list
                    // gives conditionTwo = null. Entries after the second are never shown.
                    CouponDetailsContent(
                        expirationDate = couponData.expirationDate,
                        conditionOne = couponData.conditionsHTML.getOrNull(0),
                        conditionTwo = couponData.conditionsHTML.getOrNull(1),
                    )
                }
                // Coupon's hint, CTA and code
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacing())) {
                    // A null or blank hint renders no message.
                    couponData.hint?.let { hint ->
                        if (hint.isNotBlank()) {
                            InfoMessage(message = hint)
                        }
                    }
                    // This spacer is drawn even when no hint is shown.
                    VerticalSpacerAugmented()
                    // The button appears only when both cta and targetLink are non-blank. Its
                    // label is a fixed string resource rather than the cta text, and the click
                    // calls goToDiscover, not the target link.
                    if (couponData.cta?.isNotBlank() == true && couponData.targetLink?.isNotBlank() == true) {
                        DefaultPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.discounts_button_shop_now),
                            onClick = goToDiscover,
                            colors = theme.shopButtonColors,
                            isLoading = false)

                        // This spacer goes with the button, so it is absent when the button is
                        // hidden.
                        VerticalSpacerAugmented()
                    }

                    // Shown when any one of the offline code, the online code or the customer
                    // number is non-blank. For example, a coupon without codes and a null customer
                    // number shows no code area.
                    if (couponData.offlineCode?.isNotBlank() == true ||
                        !couponData.onlineCode.isNullOrBlank() ||
                        !customerNumber.isNullOrBlank()) {
                        // The click only sets the remembered flag, which makes the bottom sheet
                        // below visible.
                        CouponDetailsCodeArea(
                            couponData = couponData,
                            theme = theme,
                            customerNumber = customerNumber,
                            onCopy = onCopy,
                            onClick = { openBottomSheet = true }
                        )
                    }
                }
            }
            // Bottom sheet
            CouponBottomSheetScreen(
                isBottomSheetVisible = openBottomSheet,
                customerNumber = customerNumber,
                couponData = couponData,
                setBrightness = setBrightness,
                onClose = {
                    setBrightness(false)
                    openBottomSheet = false
                }
            )
        }
    )
}

/**
 * Renders nothing for a null date and null or blank conditions; otherwise it stacks the date row
 * and each present condition.
 */
@Composable
private fun CouponDetailsContent(
    expirationDate: LocalDateTime?,
    conditionOne: String?,
    conditionTwo: String?,
){
    // Description text
    expirationDate?.also {
        // The date row pairs a 24 dp clock icon with the validity text, centred vertically.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconDecorative(painter = painterResource(id = R.drawable.ic_clock),
                modifier = Modifier.size(24.dp))
            HorizontalSpacerHalf()
            // The date is formatted as two-digit day, month and four-digit year followed by
            // 24-hour hours and minutes. It is passed as the only parameter of the string resource
            // through setStringSafe.
            Text(
                text = setStringSafe(originalString = R.string.discounts_details_code_valid,
                    params = arrayOf(it.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")) ?: "")),
                style = MaterialTheme.typography.bodyMedium.semibold()
            )
        }
        // The spacer sits inside the date block, so the conditions follow directly when there is
        // no date.
        VerticalSpacerAugmented()
    }
    // Each condition is parsed from HTML into an AnnotatedString, so its markup becomes styled
    // text rather than literal tags.
    if (!conditionOne.isNullOrBlank()) {
        Text(
            text = AnnotatedString.fromHtml(conditionOne),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    if (!conditionTwo.isNullOrBlank()) {
        Text(
            text = AnnotatedString.fromHtml(conditionTwo),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// --- PREVIEWS ---
@GalvelixPreview
@Composable
private fun CouponsDetailsBlackWeekPreview() {
    GalvelixTheme { 
        // Sample coupon rendered with the preview data's online customer number.
        CouponDetailsScreen(
            couponData = Previews.couponBlackWeek,
            customerNumber=Previews.customerNumberOnline,
            onCopy = {},
            setBrightness = {},
            goToDiscover = {},
            onBack = {}) }
}

@GalvelixPreview
@Composable
private fun CouponsDetailsPreview() {
    GalvelixTheme { 
        // Preview coupon that has a CTA, paired with the offline customer number.
        CouponDetailsScreen(
            couponData = Previews.couponWithCTA,
            customerNumber=Previews.customerNumberOffline,
            onCopy = {},
            setBrightness = {},
            goToDiscover = {},
            onBack = {}) }
}

@GalvelixPreview
@Composable
private fun CouponsDetailsPreviewNoLoyalty() {
    GalvelixTheme { 
        // An empty customer number does not by itself show the code area, so it appears only if
        // this coupon has a code.
        CouponDetailsScreen(
            couponData = Previews.couponNoLoyalty,
            customerNumber= "",
            onCopy = {},
            setBrightness = {},
            goToDiscover = {},
            onBack = {}) }
}
