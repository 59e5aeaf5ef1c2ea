/*
 * Shows a header image and, below or over it, an optional countdown promotion taken from the same
 * header data. Callers use setHeaderContainer, which loads the image, then picks the image's
 * aspect ratio from whether a card is present, then binds or hides the countdown from that same
 * card. The ratio is changed at runtime by cloning this layout's constraints, editing only the
 * image's dimension ratio and applying them back.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.HeaderContainerViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementData.HeaderContainer
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.weldevex.data.models.common.TitleCard

class HeaderContainerView : ConstraintLayout {

    private val binding = HeaderContainerViewBinding.inflate(LayoutInflater.from(context), this)

    private fun bindCountdown(
        titleCard: TitleCard?,
        deeplinkHandler: (deeplink: String) -> Unit,
        infoClickAction: (information: Information) -> Unit,
    ) {
        // The countdown shows only when a card exists and isEffective() returns true; a null card
        // or a false result sets it to GONE, so it takes no layout space.
        if (titleCard?.isEffective() == true) {
            binding.countdownPromotionView.visibility = VISIBLE

            binding.countdownPromotionView.bind(
                titleCard,
                deeplinkHandler = deeplinkHandler,
                infoClickAction = infoClickAction,
            )
        } else {
            binding.countdownPromotionView.visibility = GONE
        }
    }

    private fun bindImage(headerContainer: HeaderContainer) {
        headerContainer.image.loadInto(binding.headerContainerImageView)

        // A card present gives the wider, shorter 3:2 image; no card gives the taller 3:4 one.
        val imageRatio = if (headerContainer.card != null) IMAGE_RATIO_SMALL else IMAGE_RATIO_BIG

        setImageRatio(imageRatio)
    }

    private fun setImageRatio(ratio: String) {
        // clone copies every current constraint of this layout, so applyTo changes only the
        // image's ratio and leaves the rest of the XML constraints as they were.
        ConstraintSet().apply {
            clone(this@HeaderContainerView)

            setDimensionRatio(binding.headerContainerImageView.id, ratio)

            applyTo(this@HeaderContainerView)
        }
    }

    /**
     * Safe to call again on reuse: both the ratio and the countdown visibility are set on every
     * call, so no state from the last header is left.
     */
    fun setHeaderContainer(
        headerContainer: HeaderContainer,
        deeplinkHandler: (deeplink: String) -> Unit,
        infoClickAction: (information: Information) -> Unit,
    ) {
        bindImage(headerContainer)
        bindCountdown(
            headerContainer.card,
            deeplinkHandler = deeplinkHandler,
            infoClickAction = infoClickAction,
        )
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    companion object {
        // Ratio strings use ConstraintLayout's "width:height" format for setDimensionRatio.
        const val IMAGE_RATIO_BIG = "3:4"
        const val IMAGE_RATIO_SMALL = "3:2"
    }
}
