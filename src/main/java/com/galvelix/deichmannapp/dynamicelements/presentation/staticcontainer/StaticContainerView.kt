/*
 * Fills a static container card from a DynamicElementData.StaticContainer: background color,
 * optional image, title, icon-marked body lines and an optional call-to-action link.
 * setStaticContainer is the entry point and calls the private setters in a fixed order. Each
 * setter shows its view when the value is present and sets it GONE when it is absent, so parts
 * missing from the current container stay hidden. The deeplink handler is used only by the link
 * view.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.staticcontainer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.StaticContainerViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementData
import com.galvelix.deichmannapp.weldevex.data.models.common.Image
import com.galvelix.deichmannapp.weldevex.data.models.common.Link
import com.galvelix.deichmannapp.weldevex.data.models.common.Text

class StaticContainerView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Attaches the layout under this FrameLayout; binding.root is the card whose background color
     * setStaticContainer sets.
     */
    private val binding = StaticContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setBody(bodyItems: List<Text>?, icon: DynamicElementData.StaticContainer.Icon) {
        // A null list and an empty list are treated alike: the list view becomes GONE and its
        // earlier rows are not removed, only hidden.
        if (bodyItems != null && bodyItems.isNotEmpty()) {
            // Old rows are cleared before rebuilding, so repeated calls with lists of 3 and then 2
            // texts leave 2 rows, not 5.
            binding.staticContainerListView.removeAllViews()

            // One full-width, wrap-height row per text, in list order, and every row gets the same
            // icon.
            for (bodyItem in bodyItems) {
                binding.staticContainerListView.addView(
                    StaticContainerBodyItemView(context).also { it.setText(bodyItem, icon) },
                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )
            }
            binding.staticContainerListView.visibility = View.VISIBLE
        } else {
            binding.staticContainerListView.visibility = View.GONE
        }
    }

    private fun setCtaButton(cta: Link?, deeplinkHandler: (String) -> Unit) {
        // A null link hides the link view and never touches the handler.
        if (cta == null) {
            binding.staticContainerCtaLinkView.visibility = View.GONE
        } else {
            binding.staticContainerCtaLinkView.visibility = View.VISIBLE
            // The handler is given to the link view, which decides when to invoke it with a
            // string.
            binding.staticContainerCtaLinkView.setLink(cta, deeplinkHandler)
        }
    }

    private fun setImage(image: Image?) {
        if (image == null) {
            binding.staticContainerImageView.visibility = View.GONE
        } else {
            binding.staticContainerImageView.visibility = View.VISIBLE
            image.loadInto(binding.staticContainerImageView)
        }
    }

    private fun setTitleView(title: Text?) {
        if (title == null) {
            binding.staticContainerTitleView.visibility = View.GONE
        } else {
            binding.staticContainerTitleView.visibility = View.VISIBLE
            binding.staticContainerTitleView.setText(title)
        }
    }

    /**
     * The calls run in order: background, image, title, body, link.
     */
    fun setStaticContainer(staticContainer: DynamicElementData.StaticContainer, deeplinkHandler: (String) -> Unit) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. It runs
        // before any child view is updated, so a bad color leaves the whole card as it was.
        val background = Color.parseColor(staticContainer.backgroundColor)
        binding.root.setCardBackgroundColor(background)
        setImage(staticContainer.image)
        setTitleView(staticContainer.title)
        setBody(staticContainer.body, staticContainer.icon)
        setCtaButton(staticContainer.cta, deeplinkHandler)
    }
}
