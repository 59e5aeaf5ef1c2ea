/*
 * Renders each color string in a fixed list as a circular swatch: onCreateViewHolder inflates a
 * tile, and onBindViewHolder parses the string at that position and sets a filled, gray-outlined
 * circle as the icon's background.
 */
package com.galvelix.deichmannapp.product.list.presentation.colorvarianticons

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R

class ProductColorVariantIconListAdapter(
    private val iconColorList: List<String>
) : RecyclerView.Adapter<ProductColorVariantIconListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail if the inflated layout lacks this id.
         */
        val colorVariantIcon: ImageView = view.findViewById(R.id.product_tile_color_variant_icon)!!
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.product_tile_color_item, viewGroup, false).let {
            ViewHolder(it)
        }

    override fun getItemCount(): Int = iconColorList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Color.parseColor accepts forms such as "#FF0000" (opaque red) or named colors, and
        // throws IllegalArgumentException for any other string, which would fail binding.
        val fillColor = Color.parseColor(iconColorList[position])
        viewHolder.colorVariantIcon.background = createCircleDrawable(fillColor)
    }
}
