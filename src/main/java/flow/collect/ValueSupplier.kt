/*
 * Builds a value from the stored state on each call, with kind choosing how the state's content is
 * read or wrapped.
 */
package flow.collect

import display.DisplayValue
import holder.CallbackHolder
import holder.HolderValue
import navigation.BackStackEntry
import state.MutableStateRef

class ValueSupplier(
    val source: MutableStateRef<*>?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Keeps only entries whose destination navigator name equals "composable", in list order.
        0 -> {
            val list = source!!.getValue() as List<*>
            val result = ArrayList<Any?>()
            for (item in list) {
                if ((item as BackStackEntry).destination.navigatorName == "composable") {
                    result.add(item)
                }
            }
            result
        }
        1 -> CallbackHolder(source!!.getValue() as Function1<*, *>)
        2 -> (source!!.getValue() as () -> Any?).invoke() as HolderValue
        // Only kind that tolerates a null source, returning null instead of failing.
        3 -> source?.getValue() as List<*>?
        else -> source!!.getValue() as DisplayValue
    }
}
