/*
 * Extended floating action button that switches text and icon gravity between an expanded and a
 * collapsed value, hosts an optional badge in its view overlay, and keeps its extended state and
 * horizontal translation across state saves. Every extend, shrink and setExtended call runs the
 * gravity updater, which the constructor picks once. The badge is anchored against the parent. The
 * parent's clipping is turned off by getOrCreateBadge and back on by removeBadge, and
 * onSizeChanged re-anchors the badge after later resizes.
 */
package com.galvelix.deichmannapp.core.presentation.button

import com.google.android.material.badge.BadgeDrawable
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.customview.view.AbsSavedState
import com.galvelix.deichmannapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class BadgeExtendedFloatingActionButton : ExtendedFloatingActionButton {

    companion object {
        /**
         * Shared no-op used when the gravities need no switching, so calls through
         * contentGravityUpdater do nothing.
         */
        private val EMPTY_CONTENT_GRAVITY_UPDATER: () -> Unit = {}
    }

    private val collapsedTextGravity: Int
    private val expandedTextGravity: Int
    private val collapsedIconGravity: Int
    private val expandedIconGravity: Int
    private val disabledElevation: Float
    private var badgeDrawable: BadgeDrawable? = null
    private val contentGravityUpdater: () -> Unit

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle) :
        super(context, attrs, defStyleAttr) {

        // Read after super(), so the collapsed values are whatever gravity and iconGravity the
        // superclass set up from the style and attributes.
        collapsedTextGravity = gravity
        collapsedIconGravity = iconGravity

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BadgeExtendedFloatingActionButton)

        // Each expanded value falls back to its collapsed one when the attribute is missing, which
        // leaves that pair equal and makes the updater the no-op.
        expandedTextGravity = attributes.getInt(R.styleable.BadgeExtendedFloatingActionButton_extended_textGravity, collapsedTextGravity)
        expandedIconGravity = attributes.getInt(R.styleable.BadgeExtendedFloatingActionButton_extended_iconGravity, collapsedIconGravity)
        // Applied by setEnabled(false); 0 when the attribute is not set.
        disabledElevation = attributes.getDimension(R.styleable.BadgeExtendedFloatingActionButton_disabledElevation, 0f)

        attributes.recycle()

        // gravity only needs updating on state changes when both text and icon gravity differ between the states
        contentGravityUpdater = when {
            expandedTextGravity != collapsedTextGravity && expandedIconGravity != collapsedIconGravity ->
                {
                    { updateContentGravity() }
                }

            else -> {
                EMPTY_CONTENT_GRAVITY_UPDATER
            }
        }
        // Applies the gravity that matches the starting extended state.
        contentGravityUpdater()
    }

    /**
     * Bounds start as the parent's drawing rect; the badge's updateBadgeCoordinates(this, null) call then works from
     * the button as anchor.
     */
    private fun calculateBadgeBounds(badgeDrawable: BadgeDrawable) {
        val initialBounds = Rect()
        val container = container
        container.getDrawingRect(initialBounds)
        badgeDrawable.bounds = initialBounds
        badgeDrawable.updateBadgeCoordinates(this, null)
    }

    /**
     * Throws when the button has no parent or the parent is not a ViewGroup, so the badge methods
     * need the button attached to a ViewGroup.
     */
    private val container: ViewGroup
        get() = parent as ViewGroup

    /**
     * Example: with expanded text gravity CENTER and collapsed START, an extended button gets
     * CENTER and a shrunk one START; icon gravity switches the same way.
     */
    private fun updateContentGravity() {
        if (isExtended) {
            iconGravity = expandedIconGravity
            gravity = expandedTextGravity
        } else {
            iconGravity = collapsedIconGravity
            gravity = collapsedTextGravity
        }
    }

    override fun extend() {
        // The gravity update runs after super.extend() so it reads the isExtended value that
        // follows this call.
        super.extend()
        contentGravityUpdater()
    }

    /**
     * The drawable is built once and reused until removeBadge clears it. Its position is computed
     * now if the parent has a finished layout, otherwise on the parent's next layout pass.
     */
    fun getOrCreateBadge(): BadgeDrawable {
        if (badgeDrawable == null) {
            badgeDrawable = BadgeDrawable.createFromResource(context, R.xml.filter_badge)
        }

        // Parent clipping is switched off so a badge reaching past the button's bounds stays
        // visible.
        container.run {
            clipToPadding = false
            clipChildren = false
        }

        val container = container

        if (container.isLaidOut && !container.isLayoutRequested) {
            badgeDrawable?.let { calculateBadgeBounds(it) }
        } else {
            // The listener removes itself on its first call. The null check skips the work if
            // removeBadge ran before that layout.
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    badgeDrawable?.let { calculateBadgeBounds(it) }
                }
            })
        }

        // The overlay draws the badge above the button's own content.
        overlay.add(badgeDrawable!!)

        return badgeDrawable!!
    }

    /**
     * States not made by this class's onSaveInstanceState go straight to the superclass.
     * setExtended restores the state without animation and reapplies the gravity.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setExtended(state.isExtended)
        translationX = state.translationX
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Requires a non-null superclass state; the !! throws otherwise.
        val savedState = SavedState(superState!!)
        savedState.isExtended = isExtended
        savedState.translationX = translationX
        return savedState
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Zero old dimensions mean the first sizing, and getOrCreateBadge's own layout handling
        // places the badge then.
        if (oldw == 0 || oldh == 0) {
            return
        }

        badgeDrawable?.updateBadgeCoordinates(this, null)
    }

    fun removeBadge() {
        if (badgeDrawable != null) {
            overlay.remove(badgeDrawable!!)
            badgeDrawable = null
            container.run {
                clipToPadding = true
                clipChildren = true
            }
        }
    }

    /**
     * When disabled, elevation becomes disabledElevation. The badge is hidden while disabled and
     * shown again when enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (!enabled) {
            elevation = disabledElevation
        }

        badgeDrawable?.let {
            it.setVisible(enabled)
        }
    }

    override fun setExtended(extended: Boolean) {
        super.setExtended(extended)
        contentGravityUpdater()
    }

    override fun shrink() {
        super.shrink()
        contentGravityUpdater()
    }

    // Animated change only when the state differs, so repeated scroll events start no new motion.
    fun shrinkWhenExtended() {
        if (isExtended) shrink()
    }

    fun extendWhenShrinked() {
        if (!isExtended) extend()
    }

    // Extends without animation.
    fun extendImmediately() {
        setExtended(true)
    }

    /**
     * Parcel layout after the superclass state is an int, 1 for extended and 0 otherwise, then the
     * float translation. Reading must follow the same order as writeToParcel.
     */
    class SavedState : AbsSavedState {

        var isExtended: Boolean = true
        var translationX = 0F

        constructor(source: Parcel) : super(source, null)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            isExtended = source.readInt() == 1
            translationX = source.readFloat()
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(if (isExtended) 1 else 0)
            dest.writeFloat(translationX)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState =
                    SavedState(source, loader)

                override fun createFromParcel(source: Parcel): SavedState = SavedState(source, null)
            }
        }
    }
}
