/*
 * Base class for RecyclerView holders that show one FilterContainer subtype through a view
 * binding. Subclasses implement bind, and setLoading disables the root and its child views while
 * loading.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import androidx.viewbinding.ViewBinding

abstract class FilterViewHolder<T : FilterContainer, V : ViewBinding>(
    val viewBinding: V
) : RecyclerView.ViewHolder(viewBinding.root) {
    abstract fun bind(filter: T)

    open fun setLoading(isLoading: Boolean) {
        viewBinding.root.isEnabled = !isLoading
        val container = viewBinding.root as? ViewGroup

        container?.let {
            // Only direct children are toggled, so deeper descendants keep their own enabled
            // state.
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                child.isEnabled = !isLoading
            }
        }
    }

    companion object {
        /**
         * On the 0 to 255 alpha scale, 0xFF (255) is fully opaque and 0x80 (128) is about half.
         */
        const val ENABLED_IMAGE_ALPHA = 0xFF
        const val DISABLED_IMAGE_ALPHA = 0x80
    }
}
