/*
 * Computes a popup's position from its anchored position provider using the content bounds, window
 * size and measured size. invoke stores the result in the shared offsetRef and returns Unit, so
 * the caller reads the position from offsetRef after the call.
 */
package app.lambdas

import geometry.IntBounds
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import positioning.AnchoredPositionProvider
import positioning.ModeChecks

class PositionLambda(
    @JvmField val offsetRef: Ref.LongRef,
    @JvmField val popupLayout: PopupLayout,
    @JvmField val popupContentSize: IntBounds,
    @JvmField val measuredSize: Long,
    @JvmField val windowSize: Long,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val popupLayout = this.popupLayout
        val positionProvider = popupLayout.positionProvider
        popupLayout.parentLayoutDirection
        val provider = positionProvider as AnchoredPositionProvider
        val popupPosition = if (ModeChecks.isSet(1)) {
            provider.calculatePosition(popupContentSize, windowSize, measuredSize)
        } else {
            provider.calculatePosition(popupContentSize, windowSize, measuredSize)
        }
        // The computed position reaches the caller only through this shared reference.
        offsetRef.element = popupPosition
        return Unit
    }
}
