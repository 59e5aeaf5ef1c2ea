/*
 * Collects a view model's state and side-effect flows while the lifecycle is at least the given
 * state. repeatOnLifecycle cancels the collectors when it drops below that state and relaunches
 * them on return.
 */
package app.lambdas2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel
import kotlinx.coroutines.launch

public inline fun LifecycleOwner.myStateFlowCollection(
    state: Lifecycle.State,
    noinline stateBlock: (suspend (Any) -> Unit)?,
    viewModel: MyAccountStoresViewModel,
    noinline sideEffectBlock: (suspend (Any) -> Unit)?,
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state) {
            // Each flow gets its own child coroutine so both collect concurrently, and a null
            // block skips that flow.
            if (stateBlock != null) {
                launch {
                    viewModel.container.stateFlow.collect(stateBlock)
                }
            }
            if (sideEffectBlock != null) {
                launch {
                    viewModel.container.sideEffectFlow.collect(sideEffectBlock)
                }
            }
        }
    }
}
