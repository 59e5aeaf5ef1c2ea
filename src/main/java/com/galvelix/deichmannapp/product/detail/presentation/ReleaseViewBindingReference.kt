/*
 * Exposes the fragment's releaseViewBinding as a one-argument function value that also carries
 * reference metadata: arity 1, the fragment as bound receiver, and the method's JVM descriptor.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.databinding.ProductDetailFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReleaseViewBindingReference(
    private val fragment: ProductDetailFragment,
) : FunctionReferenceImpl(
    1, fragment, ProductDetailFragment::class.java, "releaseViewBinding",
    "releaseViewBinding(Lcom/galvelix/deichmannapp/databinding/ProductDetailFragmentBinding;)V",
    0), (ProductDetailFragmentBinding) -> Unit {
  override fun invoke(p1: ProductDetailFragmentBinding) = fragment.releaseViewBinding(p1)
}
