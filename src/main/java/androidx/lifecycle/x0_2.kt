/*
 * Saves and restores the state of a set of saved-state handles under one registry key.
 * performRestore takes the registry's bundle for that key once and merges it into restoredState.
 * saveState starts from that merged state, overlays each handle's non-empty bundle under its key
 * and clears restored, so the next performRestore reads the registry again. Both methods share the
 * lazily built handle store.
 */
package androidx.lifecycle

import android.os.Bundle
import bundles.BundleBuilder
import bundles.BundleWriter
import lambdas.IndexedLambda
import savedstate.StateProvider
import savedstate.StateRegistry
import state.BundleSource

class x0_2(
    val registry: StateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : StateProvider {
    /**
     * Guards performRestore so the registry is read at most once between saves.
     */
    var restored: Boolean = false
    /**
     * Stays null until the first performRestore.
     */
    var restoredState: Bundle? = null
    val handlesProvider: Lazy<Any?> = lazy(
        IndexedLambda(viewModelStoreOwner, 19))



    /**
     * restoredState goes in first, so a handle bundle replaces an entry with the same key. An
     * empty handle bundle is skipped and leaves the older entry: if restoredState has "a" and
     * handle "a" saves nothing, the result still holds the old "a".
     */
    override fun saveState(): Bundle {
        val bundle = BundleBuilder.of(
            *emptyMap<String, Any?>().toList().toTypedArray())
        val state = restoredState
        if (state != null) {
            bundle.putAll(state)
        }
        for ((key, savedStateRegistry) in (handlesProvider.value as y0_2).a.entries) {
            val bundle2 = ((savedStateRegistry as q0_2).b.a as BundleSource).save()
            if (!bundle2.isEmpty) {
                BundleWriter.putBundle(bundle, key as String, bundle2)
            }
        }
        // restoredState itself is kept; only the once-only guard is reset.
        restored = false
        return bundle
    }

    fun performRestore() {
        if (!restored) {
            // A null result is tolerated; the merged bundle is then just the previous
            // restoredState.
            val restoredBundle = registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val bundle = BundleBuilder.of(
                *emptyMap<String, Any?>().toList().toTypedArray())
            val state = restoredState
            if (state != null) {
                bundle.putAll(state)
            }
            // Registry entries are added last and overwrite earlier restoredState entries with the
            // same key.
            if (restoredBundle != null) {
                bundle.putAll(restoredBundle)
            }
            restoredState = bundle
            restored = true
            // Forces the lazily created store into existence.
            val viewModelProvider = handlesProvider.value as y0_2
        }
    }
}
