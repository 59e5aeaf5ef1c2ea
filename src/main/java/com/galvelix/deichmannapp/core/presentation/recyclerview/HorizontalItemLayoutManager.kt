/*
 * Lays items out in one horizontal row and keeps a snapshot of its scroll state from when it
 * leaves the window. The snapshot is taken on detach and dropped on re-attach or restore, so
 * instanceStateOnDetach must be read between those events.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemLayoutManager(val context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    var instanceStateOnDetach: Parcelable? = null
        private set

    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams) = true

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        instanceStateOnDetach = null
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        // Saved before super runs, while the manager still holds its child views.
        instanceStateOnDetach = onSaveInstanceState()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        instanceStateOnDetach = null
    }
}
