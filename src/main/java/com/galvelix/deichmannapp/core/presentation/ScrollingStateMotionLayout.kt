/*
 * Extends MotionLayout so that the current transition and its progress survive view state saving
 * and restoring. onSaveInstanceState wraps the parent's state in SavedState together with the
 * progress, the start and end state ids and the transition state. onRestoreInstanceState unwraps
 * it, hands the parent its own state, then reselects the transition and reapplies the progress.
 * SavedState writes its fields after the parent's data in a fixed order, and its Parcel
 * constructor reads them back in that same order.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.customview.view.AbsSavedState

class ScrollingStateMotionLayout : MotionLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onRestoreInstanceState(state: Parcelable?) {
    // States not produced by this class go straight to the parent unchanged.
    if(state is SavedState) {
      super.onRestoreInstanceState(state.superState)
      // The transition is reselected only when both ids are zero or above; otherwise the current
      // transition is kept and only the progress is applied.
      if (state.startState >= 0 && state.endState >= 0) {
        // Set before progress because the progress value refers to the active transition.
        setTransition(state.startState, state.endState)
      }
      progress = state.progress
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    // If the parent has nothing to save, this view saves nothing either, since SavedState is built
    // on top of the parent's state.
    val superState = super.onSaveInstanceState().let { parcelable ->
      parcelable ?: return null
    }
    return SavedState(superState).also { savedState ->
      savedState.progress = progress
      savedState.startState = startState
      savedState.endState = endState

      savedState.transitionState = transitionState
    }
  }

  class SavedState : AbsSavedState {
    var progress = 0f
    var startState = 0
    var endState = 0
    var transitionState: Bundle? = null

    constructor(superState: Parcelable) : super(superState)

    /**
     * Reads in exactly the order writeToParcel writes (float, int, int, bundle); changing only one
     * side would corrupt the restored values.
     */
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
      progress = source.readFloat()
      startState = source.readInt()
      endState = source.readInt()
      transitionState = source.readBundle(SavedState::class.java.classLoader)
    }

    constructor(source: Parcel) : super(source, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
      super.writeToParcel(dest, flags)
      dest.writeFloat(progress)
      dest.writeInt(startState)
      dest.writeInt(endState)
      dest.writeBundle(transitionState)
    }

    companion object {

      @JvmField
      val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object: Parcelable.ClassLoaderCreator<SavedState> {
        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState = SavedState(source, loader)

        override fun createFromParcel(source: Parcel): SavedState = SavedState(source, null)
      }
    }
  }
}
