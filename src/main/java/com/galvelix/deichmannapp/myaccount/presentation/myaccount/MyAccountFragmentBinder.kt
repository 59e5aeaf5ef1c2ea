/*
 * A function object that turns an inflated My Account view into its generated view binding by
 * calling MyAccountFragmentBinding.bind on it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.view.View
import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding

internal object MyAccountFragmentBinder : (View) -> MyAccountFragmentBinding {
    override fun invoke(view: View): MyAccountFragmentBinding = MyAccountFragmentBinding.bind(view)
}
