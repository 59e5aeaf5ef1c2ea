package app.dispatch2

import app.dispatch.DispatchRunnable
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument lambda without captured state. Case 0 posts the holder's update to its
 * handler; the other cases ignore their argument.
 */
class NoOpLambda(arity: Int, @JvmField val caseIndex: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val holder = arg as AndroidComposeView
                // Posted rather than run, so the update happens later on the handler's thread.
                holder.handler.post(DispatchRunnable(holder.runUpdate, 11))
            }
            1 -> {}
            2 -> {}
            else -> {}
        }
    }

    /**
     * One shared instance per case, all with arity 1.
     */
    companion object {
        @JvmField
        val first = NoOpLambda(1, 0)

        @JvmField
        val second = NoOpLambda(1, 1)

        @JvmField
        val third = NoOpLambda(1, 2)

        @JvmField
        val fourth = NoOpLambda(1, 3)
    }
}
