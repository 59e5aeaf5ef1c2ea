/*
 * Lays products out in a horizontal row where each item is sized from half the list's width, and
 * keeps a scroll-state snapshot while detached. Every params object built by either
 * generateLayoutParams overload passes through modifyForHorizontalProducts to get its width and
 * side margins. The snapshot is cleared on re-attach or restore.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R

class HorizontalProductsLayoutManager(val context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    var instanceStateOnDetach: Parcelable? = null
        private set

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(layoutParams).modifyForHorizontalProducts()
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).modifyForHorizontalProducts()
    }

    private fun RecyclerView.LayoutParams.modifyForHorizontalProducts(): RecyclerView.LayoutParams {
        context.resources.getDimensionPixelSize(R.dimen.spacing_quarter).also { sideMargins ->
            width = (getWidth() / 2) - context.resources.getDimensionPixelSize(R.dimen.spacing_double)
            // Top and bottom margins are kept; only left and right become spacing_quarter.
            setMargins(sideMargins, topMargin, sideMargins, bottomMargin)
        }

        return this
    }

    /**
     * Params already on a view are accepted unchanged, so the width rule applies only where the
     * overloads above build them.
     */
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams) = true

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        instanceStateOnDetach = null
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        instanceStateOnDetach = onSaveInstanceState()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        instanceStateOnDetach = null
    }
}
