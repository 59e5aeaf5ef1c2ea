/*
 * A ConstraintLayout that shows SelectorListItem rows as a vertical list with dividers, styled
 * through a theme overlay, and passes row clicks on to a listener that can be replaced. A click
 * travels from the adapter to dispatchItemClick and then to whatever onItemClick holds at that
 * moment. A listener set after construction therefore still applies, and clicks before one is set
 * do nothing.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.SelectorListViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem

/**
 * The context is wrapped in the overlay before it reaches the superclass, so children inflated
 * from this.context pick up ListItemThemeOverlay.
 */
class SelectorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    ContextThemeWrapper(
        context,
        R.style.ListItemThemeOverlay
    ), attrs, defStyleAttr
) {

    /**
     * This inflates with this.context, the wrapped context, rather than the constructor parameter,
     * and attaches the layout to this view.
     */
    private val viewBinding = SelectorListViewBinding.inflate(LayoutInflater.from(this.context), this)
    private var onItemClick: (SelectorListItem) -> Unit = ::noOpItemClick

    init {
        viewBinding.selectorRecyclerView.apply {
            // The adapter gets dispatchItemClick rather than the current lambda, so onItemClick is
            // read at click time and later listener swaps reach the adapter.
            adapter = SelectorListAdapter(::dispatchItemClick)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    fun setOnItemSelectedListener(onItemClick: (SelectorListItem) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * The cast relies on the adapter set in init never being replaced.
     */
    fun submitList(countries: List<SelectorListItem>) {
        (viewBinding.selectorRecyclerView.adapter as SelectorListAdapter).submitList(countries)
    }

    private fun dispatchItemClick(item: SelectorListItem) = onItemClick(item)

    private companion object {
        fun noOpItemClick(item: SelectorListItem) = Unit
    }
}
