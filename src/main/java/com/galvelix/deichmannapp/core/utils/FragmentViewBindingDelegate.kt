package com.galvelix.deichmannapp.core.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A simple one-way RO property delegate for handling Android [View] bindings in [Fragment] subclasses.
 *
 * Binding instances are released when the fragment's view lifecycle is destroyed, preventing memory leaks.
 *
 * Usage example:
 * ```
 * class MyFragment : Fragment(R.layout.my_screen) {
 *
 *     private val binding: MyScreenBinding by viewBinding(MyScreenBinding::bind)
 * }
 * ```
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val onDestroyViewBinding: (T) -> Unit,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding for the current view; cleared on view destroy and fragment destroy.
     */
    private var binding: T? = null

    init {
        // ensure that binding is properly destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each new view lifecycle gets its own destroy hook, so bindings from recreated views
            // are released too. A null owner means no view yet and is ignored.
            val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> {
                val viewLifecycleOwner = it ?: return@Observer
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Gives the caller a chance to clean up the binding before the reference
                        // is dropped.
                        binding?.let(onDestroyViewBinding)
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is used because the fragment's view lifecycle outlives no single
                // owner; it must be removed in onDestroy to avoid leaking the delegate.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
                binding = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding
        val requestedView = thisRef.view
        // A null view keeps the cached binding usable, for example during onDestroyView teardown.
        if (binding != null && (requestedView == null || binding.root === requestedView)) {
            // return a valid binding
            return binding
        }

        // The view has changed or the binding is null.
        // Recreate the binding.
        val lifecycle = thisRef.viewLifecycleOwnerLiveData.value?.lifecycle
        val currentView = requestedView

        // Rebinding needs both a view and an existing view lifecycle; otherwise fall back to the
        // cached binding or fail.
        if (currentView != null && (lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true)) {
            return viewBindingFactory(currentView).also {
                this.binding = it
            }
        } else if (binding == null) {
            // If we don't have any previous valid instance, this is probably a mistake
            // in the creator. Fail fast as we can't return something meaningful here.
            throw IllegalStateException("Cannot access binding before onCreateView() or after onDestroyView()")
        } else {
            // Using an old, stale instance is the best we can do
            return binding
        }
    }
}
