/*
 * Shows a fixed list of teaser tiles as RecyclerView rows, each inflated from one layout.
 * onCreateViewHolder gives every new holder the adapter's action handler, and onBindViewHolder
 * passes the tile at that position to the holder. The holder fills its binding from the tile and,
 * when the tile has a deeplink, turns a click into a Deeplink action. The default handler only
 * logs the action.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.configureWith
import timber.log.Timber

class DynamicElementTeasersAdapter(
    private val tiles: List<DynamicContentFeedElement.DynamicElementTeaser>,
    private var actionHandler: (DynamicElementAction) -> Unit = { action ->
        Timber.d(action.toString())
    }
) : RecyclerView.Adapter<DynamicElementTeasersAdapter.GridTileItemViewHolder>() {

    override fun onBindViewHolder(holder: GridTileItemViewHolder, position: Int) {
        // The position comes from RecyclerView and stays within 0 until getItemCount, which is the
        // size of the list given to the constructor.
        holder.bind(tiles[position])
    }

    override fun getItemCount(): Int {
        return tiles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridTileItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dynamic_element_teaser_view, parent, false)
        return GridTileItemViewHolder(view, actionHandler)
    }

    class GridTileItemViewHolder(
        val view: View,
        private val actionHandler: (DynamicElementAction) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder from its inflated view and reused for every tile
         * bound to it.
         */
        private val binding = DynamicElementTeaserViewBinding.bind(view)

        fun bind(tile: DynamicContentFeedElement.DynamicElementTeaser) {
            binding.configureWith(tile)
            // A listener is only set when a deeplink exists; otherwise it is cleared, so a recycled
            // holder does not keep the listener from its previous tile.
            tile.deeplink?.let { deeplink ->
                binding.root.setOnClickListener { actionHandler(DynamicElementAction.Deeplink(deeplink)) }
            } ?: binding.root.setOnClickListener(null)
        }
    }
}
