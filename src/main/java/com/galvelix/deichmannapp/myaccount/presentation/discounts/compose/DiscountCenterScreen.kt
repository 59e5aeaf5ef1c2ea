/*
 * Shows a user's discounts as a counted header above a scrolling list of coupon cards, or the
 * empty state when nothing is left to show. The incoming list is filtered with calculateDaysLeft
 * and sorted inside the Scaffold content with no remember, so the work is redone each time that
 * content composes. The same filtered list feeds both the count badge and the rows, so the two
 * always agree. Output leaves only through callbacks: a card click sends that discount's id
 * string, while back and the empty state's button go to onBack and onGetInspiredClick. The
 * previews at the end render the empty state and two CouponCard variants.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import kotlinx.serialization.Serializable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.utils.time.calculateDaysLeft
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCard
import com.galvelix.sdk.models.DiscountItem
import java.time.LocalDateTime

/**
 * Serializable object with no fields that shares its name with the composable below; as an object
 * it has a single instance and carries no arguments.
 */
@Serializable
object DiscountCenterScreen

/**
 * The caller supplies the full discount list; this function decides what is visible, so callers
 * need not pre-filter.
 */
@Composable
fun DiscountCenterScreen(
    discounts: List<DiscountItem>,
    onDetailsClick: (couponId: String) -> Unit,
    onGetInspiredClick: () -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's inner padding is applied only to the non-empty Column, keeping the header
    // below the toolbar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape),
        topBar = {
            DefaultToolbar(
                text = stringResource(R.string.my_account_discounts_title),
                onBack = onBack,
            )
        },
    ) { padding ->

        // Expired discounts are hidden; the rest are ordered by expiry, undated ones last.
        val data = discounts
            .filter { calculateDaysLeft(it.expirationDate) >= 0 }
            .sortedBy { it.expirationDate ?: LocalDateTime.MAX }

        // This also takes the empty branch when discounts is non-empty but every item is filtered
        // out. For example, three discounts that all have a negative days-left value show the
        // empty state, not an empty list.
        if (data.isNotEmpty()) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {

                // The header sits outside the LazyColumn, so it stays fixed while the cards scroll
                // beneath it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.spacing(),
                            top = Dimens.spacingAugmented(),
                            end = Dimens.spacing(),
                            bottom = Dimens.spacing(),
                        ),
                ) {

                    // The title ellipsizes to one line so a long translation cannot push the count
                    // badge off the row.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingHalf()),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        Text(
                            text = stringResource(R.string.discounts_all_discounts),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )

                        // The badge draws the primary colour in the theme's small shape, and the
                        // inner padding gives the number some space around it.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = MaterialTheme.colorScheme.primary,
                                    shape = MaterialTheme.shapes.small,
                                )
                                .padding(
                                    horizontal = Dimens.spacingHalf(),
                                    vertical = Dimens.spacingEight(),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {

                            // Counts the filtered list, not the input. For example, five discounts
                            // with two dropped by the filter show 3.
                            Text(
                                text = data.size.toString(),
                                color = MaterialTheme.colorScheme.onPrimary,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }

                // Side and bottom padding match the header's spacing, and each card is separated
                // from the next by Dimens.spacing().
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = Dimens.spacing(),
                            end = Dimens.spacing(),
                            bottom = Dimens.spacing(),
                        ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing()),
                ) {
                    // Each item's click lambda captures its own discount, so a tap reports
                    // discount.id.value for that row only.
                    items(data) { discount ->

                        CouponCard(
                            discountItem = discount,
                            onDetailsClick = { onDetailsClick.invoke(discount.id.value) },
                        )
                    }
                }
            }
        } else {

            // The empty state gets the same onBack and onGetInspiredClick, so back navigation
            // behaves the same in both branches.
            DiscountCenterNoCouponsAvailable(
                onGetInspiredClick = onGetInspiredClick,
                onBack = onBack,
            )
        }
    }
}

/**
 * An empty discounts list, so this preview shows the empty-state branch.
 */
@GalvelixPreview
@Composable
private fun DiscountCenterScreenPreview() {
    GalvelixTheme {

        DiscountCenterScreen(
            discounts = listOf(),
            onDetailsClick = {},
            onGetInspiredClick = { },
            onBack = { },
        )
    }
}

/**
 * Renders a single CouponCard outside the screen, so no filtering, sorting or count applies.
 */
@GalvelixPreview
@Composable
private fun CouponWithPercentPreview() {
    GalvelixTheme {

        // A generic coupon from the sample fixtures (CouponDummy.kt).
        CouponCard(
            discountItem = defaultCoupon,
            onDetailsClick = {},
        )
    }
}

@GalvelixPreview
@Composable
private fun CouponItemPreview() {
    GalvelixTheme {

        // A WELCOME coupon, so the card shows the cut-out shape instead of the generic one above.
        CouponCard(
            discountItem = individualCoupon,
            onDetailsClick = {},
        )
    }
}
