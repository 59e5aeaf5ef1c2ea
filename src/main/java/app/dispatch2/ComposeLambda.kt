/*
 * Turns one argument into the form the wrapped block expects: a view's stored binding, a snapshot
 * that is then recorded as open, a navigation content scope, or a Long. The case is fixed when the
 * object is built, and every case except 3 needs a non-null block.
 */
package app.dispatch2

import android.view.View
import animatedcontent.ContentScope
import animatedcontent.ContentTransition
import binding.ViewBinding
import com.galvelix.deichmannapp.R
import nav.NavBackStackEntry
import nav.NavDestinations
import navcompose.ComposeDestination
import snapshots.Guard
import snapshots.Snapshot

/** Function1 wrapping [block]; [caseIndex] selects how the argument is handed to it. */
class ComposeLambda(@JvmField val caseIndex: Int, @JvmField val block: ((Any?) -> Any?)?) : (Any?) -> Any? {

    override fun invoke(arg0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The view must already carry a ViewBinding under R.id.binding, as MultiCaseLambda
                // case 0 sets. A missing tag, or one of another type, makes the cast throw.
                block!!.invoke((arg0 as View).getTag(R.id.binding) as ViewBinding)
                return Unit
            }
            1 -> {
                block!!.invoke((arg0 as View).getTag(R.id.binding) as ViewBinding)
                return Unit
            }
            2 -> {
                val result = block!!.invoke(arg0) as Snapshot
                synchronized(Guard.lock) {
                    // The id is added to the shared open set while Guard.lock is held. Concurrent
                    // updates of Guard.openSnapshots therefore cannot overwrite each other; the
                    // snapshot itself is returned unchanged.
                    Guard.openSnapshots = Guard.openSnapshots.set(result.snapshotId())
                }
                return result
            }
            3 -> {
                val scope = arg0 as ContentScope
                val dest = (scope.targetState() as NavBackStackEntry).destination as ComposeDestination
                // Walks the destination hierarchy; no destination contributes a transition here.
                for (parent in NavDestinations.hierarchy(dest)) {
                }
                return block?.invoke(scope) as ContentTransition?
            }
            else -> {
                // Any index above 3 lands here and needs a Long argument.
                return block!!.invoke(arg0 as Long)
            }
        }
    }
}
