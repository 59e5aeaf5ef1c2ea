/*
 * Shows one body line of a static container, a text next to an icon picked from the container's
 * icon value. StaticContainerView creates one per body entry and calls setText on it right after
 * construction.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.staticcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.StaticContainerBodyItemViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementData
import com.galvelix.deichmannapp.weldevex.data.models.common.Text

class StaticContainerBodyItemView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This initializer runs after the super call of whichever constructor is used, so context is
     * available. The layout is inflated with this view as its parent.
     */
    private val binding = StaticContainerBodyItemViewBinding.inflate(LayoutInflater.from(context),
        this)

    fun setText(text: Text, icon: DynamicElementData.StaticContainer.Icon) {
        binding.staticContainerBodyItemTextView.setText(text)

        // Only CHECKMARK sets a drawable here; the text is set first, whatever the icon.
        when (icon) {
            DynamicElementData.StaticContainer.Icon.CHECKMARK -> {
                binding.staticContainerBodyItemIconView.setImageDrawable(context.getDrawable(R.drawable.check_primary_icon))
            }
        }
    }
}
