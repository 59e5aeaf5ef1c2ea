/*
 * Holds the shared-element pair only through a weak reference, so the getter returns null once the
 * pair has been garbage collected.
 */
package com.galvelix.deichmannapp.core.presentation.navigation

import android.view.View

import java.lang.ref.WeakReference

import kotlin.Pair

class WeakRefSharedElementProvider(sharedElement: Pair<View, String>) : SharedElementProvider {
    private val sharedElementRef: WeakReference<Pair<View, String>> = WeakReference(sharedElement)

    override val sharedElement: Pair<View, String>? get() = sharedElementRef.get()

}
