/*
 * Adapts a fixed list of teasers to a RecyclerView. It inflates one mini teaser layout per item
 * and fills it through the shared configureWith binding. Each holder forwards deeplink taps to the
 * handler given to the adapter; with no handler given, actions are only logged as a warning.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import timber.log.Timber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.DynamicElementMiniTeaserViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.configureWith

/**
 * Adapter to render a list of [DynamicContentFeedElement.DynamicElementTeaser] in a [androidx.recyclerview.widget.RecyclerView]
 */
class DynamicElementMiniTeasersAdapter(private val tiles: List<DynamicContentFeedElement.DynamicElementTeaser>,
                                       private var actionHandler: (DynamicElementAction) -> Unit = { action -> Timber.w("unhandled action: $action") }) :
        RecyclerView.Adapter<DynamicElementMiniTeasersAdapter.GridTileItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridTileItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_element_mini_teaser_view, parent, false)
        // The handler is captured once per holder at creation and reused for every item bound to
        // it.
        return GridTileItemViewHolder(view, actionHandler)
    }

    override fun onBindViewHolder(holder: GridTileItemViewHolder, position: Int) {
        holder.bind(tiles[position])
    }

    override fun getItemCount(): Int {
        return tiles.size
    }

    // Holders are reused across positions, so bind must reset everything it sets.
    class GridTileItemViewHolder(val view: View, private val actionHandler: (DynamicElementAction) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding = DynamicElementMiniTeaserViewBinding.bind(view)
        fun bind(tile: DynamicContentFeedElement.DynamicElementTeaser) {
            binding.configureWith(tile)
            // Clears the listener left from an earlier bind. Without this, a reused view showing a
            // teaser with no deeplink would still fire the previous tile's deeplink.
            binding.root.setOnClickListener(null)
            tile.deeplink?.let { deeplink ->
                binding.root.setOnClickListener { onDeeplinkClick(deeplink) }
            }
        }

        private fun onDeeplinkClick(deeplink: String) {
            actionHandler(DynamicElementAction.Deeplink(deeplink))
        }
    }
}
