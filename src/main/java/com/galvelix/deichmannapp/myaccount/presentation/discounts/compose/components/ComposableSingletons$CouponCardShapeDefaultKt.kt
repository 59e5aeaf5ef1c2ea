/*
 * Draws one Box whose surface fill and outline border both use CouponCardShapeDefault, so the
 * border follows the same outline as the background.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvelix.deichmannapp.core.presentation.compose.Dimens

// Empty box drawn with the default coupon card shape.
object `ComposableSingletons$CouponCardShapeDefaultKt` {
    /**
     * Nothing sets a size or content here, so the box takes the minimum of the constraints it is
     * given; Dimens.borderWidth() supplies the border thickness.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colorScheme.surface,
            CouponCardShapeDefault()).border(Dimens.borderWidth(), MaterialTheme.colorScheme.outline,
            CouponCardShapeDefault()))
    }
}
