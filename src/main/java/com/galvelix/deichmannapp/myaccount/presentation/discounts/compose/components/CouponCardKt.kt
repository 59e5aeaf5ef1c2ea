/*
 * Draws one coupon as a clickable card. A left pane shows the coupon image and an optional
 * sales-channel tag, and a right pane shows the title, description, call-to-action button and
 * remaining validity. Colours come from a theme chosen by the item's background colour, and the
 * outline comes from a shape chosen by coupon type. The same shape is used for fill, border and
 * clip. The days-left text is worked out once in CouponCard and handed down to CouponRightPane as
 * a plain string. The card body and the button both call the same onDetailsClick, and the previews
 * at the end render sample coupons inside the app theme.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultOutlinedButton
import com.galvelix.deichmannapp.core.presentation.compose.DefaultPrimaryButton
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.IconDecorative
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerHalf
import com.galvelix.deichmannapp.core.utils.time.calculateDaysLeft
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponTheme
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.getCouponTheme
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.getCouponShape
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.blackWeekCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.defaultCouponOnlyOffline
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.inactiveCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.individualCoupon
import com.galvelix.sdk.internal.scayle.mappers.DiscountChannel
import com.galvelix.sdk.models.DiscountItem
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Coupon card that contains coupon details
 *
 * @param discountItem DiscountItem which model the coupon
 * @param modifier [Modifier] to be applied for the coupon card
 * @param onDetailsClick action the coupon card
 */
@Composable
fun CouponCard(
    discountItem: DiscountItem,
    modifier: Modifier = Modifier,
    onDetailsClick: () -> Unit
) {
    // The theme supplies every colour used below: box background, outline, text colour, validity
    // colour and button colours.
    val couponTheme = getCouponTheme(discountItem.backgroundColor)
    // ImageSplit is the cut-out mode for a card split between image and text; the single shape
    // object is reused for background, border and clip so all three trace the same outline.
    val couponShape = getCouponShape(discountItem.couponType, mode = CouponCardShapeCutOut.CenterMode.ImageSplit)
    // Computed before the null check below; the value is only read inside the run block, that is,
    // when expirationDate is non-null.
    val daysLeft: Long = discountItem.expirationDate.calculateDaysLeft()
    // If expirationDate is null, run is skipped and orEmpty gives an empty validity text.
    // Otherwise 0 selects the last-day string, 1 the single-day string, and any other value is
    // substituted into the days-valid format, e.g. 5 gives that string filled with 5.
    val daysValid: String = discountItem.expirationDate?.run {
        when {
            daysLeft == 0L -> stringResource(id = R.string.discounts_coupon_last_day_valid)
            daysLeft == 1L -> stringResource(id = R.string.discounts_coupon_single_day_valid)
            else -> String.format(stringResource(id = R.string.discounts_coupon_days_valid), daysLeft)
        }
    }.orEmpty()
    // The clickable modifier sits on the outer Box, so a tap anywhere on the card, not only the
    // button, triggers onDetailsClick.
    Box(modifier = modifier
        .background(couponTheme.boxBackgroundColor, shape = couponShape)
        .border(
            width = Dimens.borderWidth(),
            shape = couponShape,
            color = couponTheme.couponOutlineColor
        )
        .clickable(onClick = { onDetailsClick() })
    ) {
        // IntrinsicSize.Min makes the row as tall as its taller pane, which lets the fillMaxHeight
        // children below stretch the image and divider to match the text pane; clip keeps the
        // cropped image inside the coupon outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(couponShape)
        ) {
            // Weights 1 and 1.5 give the image two fifths of the width, e.g. a 300dp card yields a
            // 120dp image pane and a 180dp text pane.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(couponTheme.boxBackgroundColor)) {

                // The emptiness check runs first so first() is never called on an empty list,
                // which would throw NoSuchElementException; only the first URL is ever shown.
                if (discountItem.imageURLs.isNotEmpty() && discountItem.imageURLs.first().isNotEmpty()) {
                    AsyncImage(
                        model = discountItem.imageURLs.first(),
                        contentDescription = discountItem.title,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // The bundled fallback is treated as decorative, hence the null content
                    // description.
                    Image(
                        painter = painterResource(id = R.drawable.default_coupon_image),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // Vertical outline between the image and the right pane
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .width(Dimens.borderWidth())
                        .background(color = couponTheme.couponOutlineColor)
                )
                // An empty string means no tag is drawn, as for UNKNOWN.
                val tagText = discountItem.channel.getCouponTagText()
                if (tagText.isNotEmpty()) {
                    // Matching is case-insensitive, so "top" or "Top" pins the tag to the
                    // top-left; null or any other value places it bottom-left.
                    val labelAlignment = discountItem.labelAlignment?.uppercase()
                    CouponTag(
                        channelText = tagText,
                        modifier = Modifier
                            .align(if (labelAlignment == "TOP") Alignment.TopStart else Alignment.BottomStart)
                            .padding(horizontal = Dimens.spacingHalf(), vertical = Dimens.spacingAugmentedHalf()))
                }
            }

            // A blank or null cta falls back to the show-details string, and the result is
            // trimmed, e.g. "  Redeem " becomes "Redeem" and "   " becomes the default label.
            CouponRightPane(
                title = discountItem.title,
                description = discountItem.subTitle,
                buttonCta = (discountItem.cta?.takeIf { it.isNotBlank() } ?: stringResource(id = R.string.discounts_coupon_show_details)).trim(),
                validDaysText = daysValid,
                modifier = Modifier.weight(1.5f),
                onClick = onDetailsClick,
                theme = couponTheme
            )
        }
    }
}

/**
 * Lays out the coupon text pane: a headline block, a button that picks its style from the theme,
 * and a clock row with the validity text. Its click callback is the same one the card uses.
 */
@Composable
private fun CouponRightPane(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    buttonCta: String,
    validDaysText: String,
    onClick: () -> Unit,
    theme: CouponTheme
) {
    // SpaceEvenly spreads the free height between the text block, the button, the spacer and the
    // validity row.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(Dimens.spacing()),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // With a title, the title is the headline; without one, the description takes the
            // headline style but is cut to one ellipsized line so it cannot push the button out.
            if (!title.isNullOrEmpty()) {
                Row {
                    Text(
                        text = title,
                        modifier = Modifier.alignByBaseline(),
                        color = theme.generalTextColor,
                        style = MaterialTheme.typography.displayLarge
                    )
                }
            } else {
                description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = Dimens.spacingAugmented()),
                        color = theme.generalTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.displayLarge
                    )
                }
            }

            // This repeats the title check so the description is drawn once only: as a subtitle
            // here when a title exists, otherwise as the headline above.
            if (!title.isNullOrEmpty()) {
                description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = Dimens.spacingQuarter()),
                        color = theme.generalTextColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // An unspecified validColor selects the outlined button and any real colour selects
            // the filled primary button; both get the same theme colours, text and click.
            if (theme.validColor == Color.Unspecified) {
                DefaultOutlinedButton(
                    colors = theme.shopButtonColors,
                    text = buttonCta,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.spacingAugmented()),
                    onClick = { onClick() }
                )
            } else {
                DefaultPrimaryButton(
                    colors = theme.shopButtonColors,
                    text = buttonCta,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.spacingAugmented()),
                    onClick = { onClick() }
                )
            }
        }

        VerticalSpacerHalf()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacingQuarter()),
            verticalAlignment = Alignment.Bottom
        ) {
            // The icon and the text share validColor, so they always appear in the same colour.
            IconDecorative(
                painter = painterResource(id = R.drawable.ic_clock),
                modifier = Modifier
                    .size(Dimens.spacing())
                    .padding(end = Dimens.spacingQuarter())
                    .align(Alignment.CenterVertically),
                tint = theme.validColor
            )
            // The text is kept to one ellipsized line so a long localized string cannot wrap and
            // grow the card height.
            Text(
                text = validDaysText,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = theme.validColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * This is a when expression without else, so every DiscountChannel value must be listed here to
 * compile. It has to be Composable because stringResource reads resources from the composition.
 */
@Composable
private fun DiscountChannel.getCouponTagText() = when (this) {
    DiscountChannel.ONLINE -> stringResource(id = R.string.discounts_channel_type_online)
    DiscountChannel.OFFLINE -> stringResource(id = R.string.discounts_channel_type_offline)
    DiscountChannel.OMNICHANNEL -> stringResource(id = R.string.discounts_channel_type_online_and_offline)
    DiscountChannel.UNKNOWN -> ""
}

@GalvelixPreview
@Composable
private fun PreviewCouponCard() {
    // Wrapping in GalvelixTheme makes MaterialTheme.typography resolve to the app's styles in the
    // preview.
    GalvelixTheme {
        // A generic coupon with an offline code only (CouponDummy.kt).
        val sampleCoupon1 = defaultCouponOnlyOffline
        // The trailing lambda is onDetailsClick, left empty because previews have no navigation.
        CouponCard(modifier = Modifier.padding(Dimens.spacing()), discountItem = sampleCoupon1) { }
    }
}

@GalvelixPreview
@Composable
private fun IndividualCouponCard() {
    GalvelixTheme {
        // A WELCOME coupon, drawn with the cut-out shape (CouponDummy.kt).
        val coupon1 = individualCoupon
        // Named arguments make the no-op onDetailsClick explicit here, unlike the trailing-lambda
        // form used by the other previews.
        CouponCard(
            discountItem = coupon1,
            modifier = Modifier.padding(Dimens.spacing()),
            onDetailsClick = { }
        )
    }
}

@GalvelixPreview
@Composable
private fun PreviewSoonInvalidCouponCard() {
    GalvelixTheme {
        // A coupon whose expiry is an hour past (CouponDummy.kt).
        val sampleCoupon = inactiveCoupon
        // The expiry lies in the past here, so this preview shows which validity text the day
        // count selects for an elapsed coupon.
        CouponCard(modifier = Modifier.padding(Dimens.spacing()), discountItem = sampleCoupon) { }
    }
}

@GalvelixPreview
@Composable
private fun BlackWeekCouponCard() {
    GalvelixTheme {
        // A Black Week coupon, drawn with the dark theme (CouponDummy.kt).
        val sampleCoupon1 = blackWeekCoupon
        // The dark look comes from the item's backgroundColor passed through getCouponTheme, not
        // from anything set in this preview.
        CouponCard(
            modifier = Modifier.padding(Dimens.spacing()),
            discountItem = sampleCoupon1
        ) { }
    }
}
