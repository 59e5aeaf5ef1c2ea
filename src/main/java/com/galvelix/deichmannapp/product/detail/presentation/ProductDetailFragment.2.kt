package com.galvelix.deichmannapp.product.detail.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras as c_2
import androidx.lifecycle.viewmodel.MutableCreationExtras as f_2

// Default creation extras with the default arguments replaced by an empty bundle
fun Fragment.getDefaultViewModelCreationExtrasWithoutArgs(): c_2 {
  // The existing extras are copied so only the default arguments entry is replaced.
  val extras = defaultViewModelCreationExtras
  return f_2(extras).apply {
    b(DEFAULT_ARGS_KEY, bundleOf())
  }
}
