/*
 * Shows a coupon's codes as up to two tappable boxes stacked in a column. Tapping the online box
 * passes that code to onCopy, and tapping the in-store box calls onClick. CodeElement draws each
 * box, taking its colours and an optional border from the CouponTheme.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponTheme
import com.galvelix.sdk.models.DiscountItem

/**
 * The codes of a coupon on its details screen. An online code is copied when tapped
 * ([onCopy] gets the code); the in-store part (offline code and/or the loyalty customer number)
 * opens the scan sheet through [onClick].
 */
@Composable
fun CouponDetailsCodeArea(
    couponData: DiscountItem,
    theme: CouponTheme,
    customerNumber: String?,
    onCopy: (code: String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A null or blank online code shows no online box at all.
        couponData.onlineCode?.takeIf { it.isNotBlank() }?.let { code ->
            CodeElement(stringResource(R.string.discounts_channel_type_online), code, theme) { onCopy(code) }
        }
        val offlineCode = couponData.offlineCode?.takeIf { it.isNotBlank() }
        // The in-store box appears if there is a non-blank offline code or a non-blank customer
        // number. When both are missing, the column can be empty.
        if (offlineCode != null || !customerNumber.isNullOrBlank()) {
            // The offline code wins over the customer number: with offlineCode "ABC" and number
            // "123" the box shows ABC. The check above ensures a non-blank number when the code
            // falls back to it, so orEmpty only satisfies the type.
            CodeElement(stringResource(R.string.discounts_channel_type_offline), offlineCode ?: customerNumber.orEmpty(), theme, onClick)
        }
    }
}

@Composable
private fun CodeElement(label: String, code: String, theme: CouponTheme, onClick: () -> Unit) {
    val shape = RoundedCornerShape(4.dp)
    // Modifier order matters. The outer 4dp vertical padding comes before background, border and
    // clickable, so the gap is neither coloured nor tappable. The inner 12dp padding comes after
    // them, so it lies inside the tappable box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(theme.copyCodeButtonBackgroundColor, shape)
            .then(if (theme.showCopyCodeButtonBorder) Modifier.border(1.dp, theme.copyCodeButtonBorderColor, shape) else Modifier)
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(text = label, style = MaterialTheme.typography.labelMedium, color = theme.generalTextColor)
        Text(text = code, style = MaterialTheme.typography.titleMedium, color = theme.copyCodeButtonTextColor)
    }
}
