/*
 * Wraps the fragment's getDefaultViewModelCreationExtrasWithoutArgs call as a Function0, so each
 * invocation asks the fragment afresh.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class CreationExtrasProvider(
    private val fragment: Fragment,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = fragment.getDefaultViewModelCreationExtrasWithoutArgs()
}
