/*
 * Binds a mini teaser tile to its view binding. It sets up images through
 * configureMiniTeaserImages, then the title and subtitle views, then a placeholder text view that
 * shows the title when the tile has neither image nor brand. The placeholder view is returned to
 * the caller, visible or not.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles

import android.view.View
import android.widget.TextView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.DynamicElementMiniTeaserViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement.DynamicElementTeaser

fun DynamicElementMiniTeaserViewBinding.configureWith(tile: DynamicElementTeaser): TextView {
    val image = tile.image
    val brand = tile.brand
    val background = tile.background

    //prepare the tile image view
    configureMiniTeaserImages(tileImageView, background, image, brand, tile.resizingType)

    with(tileTextView) {
        // A null or blank title hides the view but does not clear its old text. A shown title gets
        // the regular body style, centered, on each bind.
        if (tile.title.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            text = tile.title
            setTextAppearance(R.style.TextAppearance_App_Body_B2_Regular)
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            visibility = View.VISIBLE
        }
    }

    with(captionTextView) {
        // Same rule as the title, but with the semibold style.
        if (tile.subtitle.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            text = tile.subtitle
            setTextAppearance(R.style.TextAppearance_App_Body_B2_Semibold)
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            visibility = View.VISIBLE
        }
    }

    return with(tileBrandImagePlaceholderText) {
        // When both image and brand are null, every branch of configureMiniTeaserImages loads a
        // null url, so the title stands in as text. That title may itself be null.
        if (tile.brand == null && tile.image == null) {
            visibility = View.VISIBLE
            text = tile.title
        } else {
            visibility = View.GONE
        }
        // Returns the placeholder TextView whichever branch ran.
        this
    }
}
