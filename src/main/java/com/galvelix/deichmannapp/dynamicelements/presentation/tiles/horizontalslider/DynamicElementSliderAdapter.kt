/*
 * Builds a horizontal slider from two kinds of items, mini teasers and teaser wrappers, each 42%
 * of the screen width. getItemViewType maps each item's subtype to a view type. onCreateViewHolder
 * inflates the matching binding and sets its size, and onBindViewHolder casts the holder back to
 * its class and binds the item. Both holders use styleElements for title visibility and image
 * corner rounding, and both send a Deeplink action to the adapter's handler when clicked.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.contentful.data.models.contentpage.LogoPosition
import com.galvelix.deichmannapp.databinding.DynamicElementMiniTeaserItemViewBinding
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserViewBinding
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.configureMiniTeaserImages
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import timber.log.Timber

class DynamicElementSliderAdapter(
    private val teaser: List<DynamicElementSliderItem>,
    private var actionHandler: (DynamicElementAction) -> Unit = { action ->
        Timber.d(action.toString())
    }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_MINI_TEASER = 1
        private const val VIEW_TYPE_TEASER_WRAPPER = 2
        /**
         * Added to the card_corner_radius dimension, which is already in pixels, so it adds 5 px;
         * a 16 px dimension gives a 21 px image corner radius.
         */
        private const val SLIDER_ELEMENT_INCREASED_RADIUS = 5

        // Fraction of the screen width that each slider element takes.
        private const val SCREEN_WIDTH_PERCENTAGE = 0.42
    }

    private fun createMiniTeaserSliderView(parent: ViewGroup): DynamicElementMiniTeaserItemViewBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DynamicElementMiniTeaserItemViewBinding.inflate(
            layoutInflater, parent, false
        )
        // The width comes from the system display, not from the parent; on a 1080 px wide screen
        // it is (0.42 * 1080).toInt() = 453 px.
        val elementWidth =
            (SCREEN_WIDTH_PERCENTAGE * Resources.getSystem().displayMetrics.widthPixels).toInt()
        // Inflating with the parent as root supplies layoutParams, so they exist here, and this
        // width replaces whatever width the layout declares.
        binding.root.layoutParams.width = elementWidth
        return binding
    }

    private fun createTeaserWrapperSliderView(parent: ViewGroup): DynamicElementTeaserViewBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DynamicElementTeaserViewBinding.inflate(
            layoutInflater, parent, false
        )
        val elementWidth =
            (SCREEN_WIDTH_PERCENTAGE * Resources.getSystem().displayMetrics.widthPixels).toInt()
        // The height keeps a 3:4 width-to-height ratio, so a 453 px wide element gets an image
        // (453 * 4 / 3).toInt() = 604 px tall.
        val elementHeight = (elementWidth * 4.0f / 3.0f).toInt()
        binding.root.layoutParams.width = elementWidth
        binding.tileImageView.layoutParams.width = elementWidth
        binding.tileImageView.layoutParams.height = elementHeight
        return binding
    }

    // Only the vertical bias changes: Top positions pin to 0, Bottom positions to 1, and any other
    // value centres at 0.5. Horizontal placement is left to the layout. The cast requires the
    // logo's parent to be a ConstraintLayout.
    private fun setLogoPosition(imageView: ImageView, logoPosition: LogoPosition) {
        with(imageView.layoutParams as ConstraintLayout.LayoutParams) {
            verticalBias = when (logoPosition) {
                LogoPosition.TopStart -> 0f
                LogoPosition.TopCenter -> 0f
                LogoPosition.TopEnd -> 0f
                LogoPosition.BottomStart -> 1f
                LogoPosition.BottomCenter -> 1f
                LogoPosition.BottomEnd -> 1f
                else -> .5f
            }
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // bias takes effect.
            imageView.layoutParams = this
        }
    }

    private fun styleElements(
        tileHeadline: String?,
        tileTextView: TextView,
        tileSeparator: View,
        tileImageView: ShapeableImageView
    ) {
        val radius =
            SLIDER_ELEMENT_INCREASED_RADIUS + tileImageView.context.resources.getDimension(R.dimen.card_corner_radius)
        val shapeAppearanceModel: ShapeAppearanceModel =
            tileImageView.shapeAppearanceModel
        // Without a headline the text is hidden and all four image corners are rounded. With one,
        // only the top corners are rounded and the text sits below the image. Both branches start
        // from the view's current shape through toBuilder, so any corner not set here keeps its
        // current value.
        if (tileHeadline.isNullOrEmpty()) {
            tileTextView.visibility = View.GONE
            val builder = shapeAppearanceModel.toBuilder()
            builder.setTopLeftCorner(CornerFamily.ROUNDED, radius)
            builder.setTopRightCorner(CornerFamily.ROUNDED, radius)
            builder.setBottomRightCorner(CornerFamily.ROUNDED, radius)
            builder.setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            tileImageView.shapeAppearanceModel = builder.build()
        } else {
            tileTextView.text = tileHeadline
            tileTextView.visibility = View.VISIBLE
            tileSeparator.visibility = View.VISIBLE
            val builder = shapeAppearanceModel.toBuilder()
            builder.setTopLeftCorner(CornerFamily.ROUNDED, radius)
            builder.setTopRightCorner(CornerFamily.ROUNDED, radius)
            tileImageView.shapeAppearanceModel = builder.build()
        }
    }

    // An inner class so that bind can call the adapter's styleElements and read its actionHandler.
    inner class DynamicElementMiniTeaserHolder(val binding: DynamicElementMiniTeaserItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(teaser: DynamicElementSliderItem.SliderItemMiniTeaser) {
            with(binding) {
                styleElements(
                    teaser.title,
                    binding.tileTextView,
                    binding.tileSeparator,
                    binding.tileImageView
                )
                // The image view, background colour, image, brand and resizing type all go to the
                // shared helper.
                configureMiniTeaserImages(
                    binding.tileImageView,
                    teaser.backgroundColor,
                    teaser.image,
                    teaser.brand,
                    teaser.resizingType
                )
                // A listener left by a previous bind of this recycled view is cleared before the
                // current deeplink, if any, is set.
                binding.root.setOnClickListener(null)
                teaser.deeplink?.let { deeplink ->
                    binding.root.setOnClickListener { actionHandler(DynamicElementAction.Deeplink(deeplink)) }
                }
            }
        }
    }

    inner class DynamicElementTeaserWrapperHolder(val binding: DynamicElementTeaserViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(teaser: DynamicElementSliderItem.SliderItemTeaserWrapper) {
            with(binding) {
                styleElements(
                    teaser.title,
                    binding.tileTextView,
                    binding.tileSeparator,
                    binding.tileImageView
                )
                Glide.with(binding.tileImageView.context)
                    .load(teaser.image?.url)
                    .into(binding.tileImageView)
                // With no brand the logo view is hidden. Otherwise it is placed by logoPosition
                // before it is shown and loaded.
                if (teaser.brand == null) {
                    binding.tileBrandImageView.visibility = View.GONE
                } else {
                    setLogoPosition(binding.tileBrandImageView, teaser.logoPosition)
                    binding.tileBrandImageView.visibility = View.VISIBLE
                    Glide.with(binding.tileBrandImageView.context)
                        .load(teaser.brand.url)
                        .into(binding.tileBrandImageView)
                }
                // Hides the separator and text container for empty titles and shows them
                // otherwise.
                if (teaser.title.isNullOrEmpty()) {
                    binding.tileSeparator.visibility = View.GONE
                    binding.tileTextContainer.visibility = View.GONE
                } else {
                    binding.tileSeparator.visibility = View.VISIBLE
                    binding.tileTextContainer.visibility = View.VISIBLE
                }
                // The listener is cleared first so that a recycled view does not keep the deeplink
                // of the item it showed before.
                binding.root.setOnClickListener(null)
                teaser.deeplink?.let { deeplink ->
                    binding.root.setOnClickListener { actionHandler(DynamicElementAction.Deeplink(deeplink)) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return teaser.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it names every item subtype. A new subtype must be
        // added here, in onBindViewHolder and in onCreateViewHolder.
        return when (teaser[position]) {
            is DynamicElementSliderItem.SliderItemMiniTeaser -> VIEW_TYPE_MINI_TEASER
            is DynamicElementSliderItem.SliderItemTeaserWrapper -> VIEW_TYPE_TEASER_WRAPPER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is safe only while getItemViewType returns the view type whose holder matches
        // this item's subtype at the same position.
        when (val teaser = teaser[position]) {
            is DynamicElementSliderItem.SliderItemTeaserWrapper -> (holder as DynamicElementTeaserWrapperHolder).bind(
                teaser
            )
            is DynamicElementSliderItem.SliderItemMiniTeaser -> (holder as DynamicElementMiniTeaserHolder).bind(
                teaser
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types returned by getItemViewType are expected here, and any other
        // value throws IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_MINI_TEASER -> DynamicElementMiniTeaserHolder(
                createMiniTeaserSliderView(
                    viewGroup
                )
            )
            VIEW_TYPE_TEASER_WRAPPER -> DynamicElementTeaserWrapperHolder(
                createTeaserWrapperSliderView(
                    viewGroup
                )
            )
            else -> throw IllegalStateException("ViewHolder could not be created for viewType: $viewType")
        }
    }
}
