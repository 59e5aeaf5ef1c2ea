/*
 * Creates a FragmentViewBindingDelegate for a fragment property from a factory that turns the
 * fragment's View into its binding, with an optional callback that receives the binding on
 * destroy.
 */
package com.galvelix.deichmannapp.core.utils

import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@MainThread
fun <T : ViewBinding> Fragment.viewBinding(
    onDestroyViewBinding: (T) -> Unit = {},
    viewBindingFactory: (View) -> T,
) = FragmentViewBindingDelegate(this, onDestroyViewBinding, viewBindingFactory)

/** Positional form, `by viewBinding(MyScreenBinding::bind)`, with nothing to do on destroy. */
@MainThread
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, {}, viewBindingFactory)
