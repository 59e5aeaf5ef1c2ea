/*
 * Feeds a fixed list of Place items into RecyclerView rows, building a RecentSearchPlaceViewHolder
 * for each inflated row and passing the tapped Place to the supplied callback.
 */
package com.galvelix.deichmannapp.store.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.store.domain.model.Place

class RecentSearchPlacesAdapter(
    private val items: List<Place>,
    private val onRecentSearchPlaceClick: (Place) -> Unit
) : RecyclerView.Adapter<RecentSearchPlaceViewHolder>() {
    override fun onBindViewHolder(holder: RecentSearchPlaceViewHolder, position: Int) {
        holder.bind(items[position])
        // The listener is replaced on each bind and reads items at the position given for that
        // bind.
        holder.itemView.setOnClickListener { onRecentSearchPlaceClick.invoke(items[position])}

    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchPlaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.store_search_recent_search_item_view, parent, false)
        return RecentSearchPlaceViewHolder(view)
    }
}
