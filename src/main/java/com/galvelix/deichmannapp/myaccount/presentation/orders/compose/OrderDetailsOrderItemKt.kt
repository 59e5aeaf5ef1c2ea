/*
 * Draws one ordered article as a row: product image, a text column with price, brand, name,
 * colour, size and article number, then an optional checkbox. When expandable, a tap on the row
 * and a tap on the checkbox both report the wanted checked value through onToggle. The checked
 * state belongs to the caller and is only read here, so the row changes only after the caller
 * passes the new value back. A private helper lays out each label and value pair, and another
 * builds the size text.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import coil3.compose.AsyncImage
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerQuarter
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.compose.bold
import com.galvelix.deichmannapp.core.presentation.compose.semibold
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.occ.bridge.android.commerce.model.ImageDimensions
import com.galvelix.occ.bridge.android.commerce.model.transformProductImageToSquareImage
import com.galvelix.sdk.models.DeliveryItem

@GalvelixPreview
@Composable
fun OrderDetailsOrderItemPreview() {
    GalvelixTheme {

    }
}


@Composable
fun OrderDetailOrderItem(
    delivery: DeliveryItem,
    expandable: Boolean = false,
    checked: Boolean = false,
    onToggle: (Boolean) -> Unit = {}
) {
    // Only an expandable row is clickable, and a tap asks for the opposite of the current checked
    // value; with checked = false the caller receives true. A row that is not expandable gets a
    // plain Modifier and ignores taps.
    val modifier = if (expandable) {
        Modifier.clickable(role = Role.Checkbox) {
            onToggle(checked.not())
        }
    } else {
        Modifier
    }

    // clickable comes before padding in the chain, so the padded border of the row also responds
    // to taps.
    Row (
        modifier = modifier.fillMaxWidth().accessibilitySimple().padding(Dimens.spacing())
    ) {


        val context = LocalContext.current
        // getDimension returns pixels as a Float, and toInt truncates it (120.75 becomes 120).
        // These pixel sizes only shape the requested image URL, while the size on screen comes
        // from the Dimens values below.
        val width = context.resources.getDimension(R.dimen.order_details_product_image_width).toInt()
        val height = context.resources.getDimension(R.dimen.order_details_product_image_height).toInt()

        // Without an image URL no image is composed, and the text column starts at the row's edge.
        delivery.image?.url?.let { imageUrl ->
            AsyncImage(
                model = imageUrl.transformProductImageToSquareImage(
                    ImageDimensions(
                        width,
                        height
                    )
                ).toTransformedProductImageUrl(),
                contentDescription = null,
                modifier = Modifier
                    .background(colorResource(R.color.grey_10))
                    .height(Dimens.orderDetailsProductImageHeight())
                    .width(Dimens.orderDetailsProductImageWidth()),
                placeholder = painterResource(id = R.drawable.product_image_loading_view),
                error = painterResource(id = R.drawable.product_image_loading_view),
                fallback = painterResource(id = R.drawable.cat_fallback),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
            )
        }

        // weight(1f) gives the column all width the image and checkbox leave over, which keeps the
        // checkbox at the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.spacing())
        ) {

            // The price and its spacer are both skipped when any part of the formatted price is
            // missing.
            delivery.price?.price?.formatted?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineLarge.bold()
                )
                VerticalSpacerQuarter()
            }

            // A missing brand or colour still composes its Text, just with an empty string.
            Text(
                text = delivery.brand?.name.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.semibold()
            )

            Text(
                text = delivery.name,
                style = MaterialTheme.typography.bodyMedium
            )

            VerticalSpacerQuarter()

            // The colour, size and article number rows are always shown; a missing value leaves
            // only the label.
            OrderDetailItemProductInfoRow(
                stringResource(R.string.product_tile_color_label),
                delivery.color?.name.orEmpty()
            )
            OrderDetailItemProductInfoRow(
                stringResource(R.string.product_tile_size_label),
                getSizeTextFor(delivery)
            )
            OrderDetailItemProductInfoRow(
                stringResource(R.string.pdp_article_number_label),
                delivery.articleCode?.value.orEmpty()
            )
        }

        if(expandable) {
            // The checkbox passes its new value straight to onToggle, so it and the row click give
            // the caller the same value.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    onToggle(it)
                },
                modifier = Modifier.align(Alignment.CenterVertically),
                colors = CheckboxDefaults.colors(
                    uncheckedColor = colorResource(R.color.grey_60)
                )
            )
        }

    }

}


@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OrderDetailItemProductInfoRow(title: String, description: String) {
    // FlowRow moves the value to the next line when the label and value do not fit side by side.
    // The value itself is cut to one line.
    FlowRow {
        Text(
            text = title,
            color = colorResource(R.color.dark_grey),
            style = MaterialTheme.typography.bodySmall
        )

        HorizontalSpacerHalf()

        Text(
            text = description,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )

    }
}

/**
 * Joins the size name and code with a space and trims the ends. With name "M" and code "38" this
 * gives "M 38". With no name, " 38" is trimmed to "38", and with neither the result is "".
 */
private fun getSizeTextFor(item: DeliveryItem): String {
    val name = item.size?.value?.name.orEmpty()
    val code = item.size?.value?.code ?: ""
    return "$name $code".trim()
}
