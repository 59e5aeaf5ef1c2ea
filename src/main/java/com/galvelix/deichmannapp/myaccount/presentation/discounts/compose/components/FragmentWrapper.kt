/*
 * Embeds a Fragment in Compose: AndroidView builds a FragmentContainerView under a remembered
 * generated id, and the fragment is committed into it once that view attaches to a window. When
 * the container leaves composition, the fragment is removed again unless the fragment manager has
 * already saved state. The container pads itself by the system-bar insets. ProductListScreen hands
 * its bundle to a new ProductListFragment as arguments and fills the available space.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow

import com.galvelix.deichmannapp.product.list.presentation.ProductListFragment

@Composable
private fun FragmentContainer(fragment: Fragment, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // Fragment manager of the hosting activity; throws if there is none
    val fragmentManager = remember { findFragmentActivity(context).supportFragmentManager }

    // Generate a stable ID for the container
    val containerId = remember { View.generateViewId() }

    // Create the factory depending on the fragment manager and fragment
    val factory = remember(fragmentManager, fragment) {
        { ctx: Context ->
            createFragmentContainerView(containerId, fragmentManager, fragment, ctx)
        }
    }

    // Removes the added fragment when the container leaves composition; while the state is saved
    // (activity stopping or being destroyed) the fragment manager keeps it.
    DisposableEffect(containerId) {
        onDispose {
            if (!fragmentManager.isStateSaved) {
                fragmentManager.findFragmentById(containerId)?.let { fragmentManager.commitNow { remove(it) } }
            }
        }
    }

    // The factory runs once, when the view is created; the update callback does nothing, so
    // recompositions leave the container as it is.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = ::onContainerUpdated,
    )
}

@Composable
fun ProductListScreen(bundle: Bundle) {
    val fragment = ProductListFragment()
    fragment.arguments = bundle
    FragmentContainer(fragment, modifier = Modifier.fillMaxSize())
}

/**
 * Returns the insets unchanged so they keep propagating; with a 24 px status bar and a 48 px
 * bottom navigation bar, the padding becomes (0, 24, 0, 48).
 */
fun applyInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    v.setPadding(
        systemInsets.left,
        systemInsets.top,
        systemInsets.right,
        systemInsets.bottom
    )
    return insets
}

private fun createFragmentContainerView(
    containerId: Int,
    fragmentManager: FragmentManager,
    fragment: Fragment,
    context: Context
): FragmentContainerView {
    return FragmentContainerView(context).apply {
        id = containerId

        // The listener takes over inset handling for this view, so its padding follows the system
        // bars on each dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            applyInsetsPadding(view, insets)
        }

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Adding only when the id is free keeps a second fragment out of a container that
                // already holds one.
                if (fragmentManager.findFragmentById(containerId) == null) {
                    // Committing on attach means the container is already in the window, so the
                    // fragment manager can find it by id; allowStateLoss keeps the commit from
                    // throwing after state was saved.
                    fragmentManager.commitNow(allowStateLoss = true) {
                        setReorderingAllowed(true)
                        add(containerId, fragment)
                    }
                }

                // Removing the listener stops later detach and reattach cycles from committing
                // again.
                removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // No action needed
            }
        })

    }
}

// required for update block
fun onContainerUpdated(view: FragmentContainerView) = Unit

/**
 * Unwraps ContextWrapper layers until a FragmentActivity appears; for example, a
 * ContextThemeWrapper around the activity yields the activity. Reaching a base that is not a
 * wrapper ends the loop and throws.
 */
private fun findFragmentActivity(context: Context): FragmentActivity {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) return ctx
        ctx = ctx.baseContext
    }
    throw IllegalStateException("Context is not a FragmentActivity!")
}
