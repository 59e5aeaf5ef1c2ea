/*
 * Binds a full teaser tile: title and caption text, the main image and an optional brand image.
 * Every view is set on each call, whether the value is present or absent, so a reused binding
 * shows only the current tile.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles

import android.view.View
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.mapper.DynamicElementImageDimensions
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement.DynamicElementTeaser

fun DynamicElementTeaserViewBinding.configureWith(tile: DynamicElementTeaser) {
    with(tileTextView) {
        // Text is assigned even when null or blank; the view is only hidden then.
        text = tile.title
        setTextAppearance(R.style.TextAppearance_App_Body_B2_Regular)
        visibility = if (tile.title.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    with(captionTextView) {
        text = tile.subtitle
        setTextAppearance(R.style.TextAppearance_App_Body_B2_Semibold)
        visibility = if (tile.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    with(tileImageView) {

        val tileImage = tile.image

        // With an image, the title becomes the content description and the old drawable is cleared
        // before the load, so the earlier picture is not shown while the new url loads.
        if (tileImage != null) {
            contentDescription = tile.title
            setImageDrawable(null)

            tileImage
                .transformedSecureUrlFill(DynamicElementImageDimensions.teaserTileImageDimensions)
                .toImageUrl()
                .let {
                    it.loadInto(this)
                }
        } else {
            contentDescription = null
            (null as ImageUrl?).loadInto(this)
        }
    }

    with(tileBrandImageView) {
        val tileBrand = tile.brand

        // The brand view is set back to VISIBLE here, so a view hidden for a brandless tile shows
        // again on reuse.
        if (tileBrand != null) {
            // The brand view is set VISIBLE before loading, so a view hidden for a brandless tile
            // shows again.
            visibility = View.VISIBLE
            tileBrand
                .teaserTransformedSecureUrlFit(DynamicElementImageDimensions.teaserTileImageDimensions)
                .toImageUrl()
                .let {
                    it.loadInto(this, null, null)
                }
        } else {
            // A brandless tile also clears the main image's content description, even when a title
            // set it above. This runs after the image block, so it wins.
            tileImageView.contentDescription = null
            visibility = View.GONE
            // The drawable is cleared so a reused view keeps no earlier brand picture behind the
            // GONE state.
            setImageDrawable(null)
        }
    }
}
