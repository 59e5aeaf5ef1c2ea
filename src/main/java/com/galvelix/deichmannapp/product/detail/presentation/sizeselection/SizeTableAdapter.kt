/*
 * Adapter that shows one row per SizeEUUK entry, in list order, each filled by
 * SizeTableViewHolder.bind. No method here replaces the list after construction.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.occ.bridge.android.commerce.model.SizeEUUK

class SizeTableAdapter(private val sizeEUUK: List<SizeEUUK>) :
  RecyclerView.Adapter<SizeTableViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SizeTableViewHolder(parent)

  override fun getItemCount() = sizeEUUK.size

  override fun onBindViewHolder(holder: SizeTableViewHolder, position: Int) {
    holder.bind(sizeEUUK[position])
  }
}
