/*
 * Adapts ProductListsViewModel.handleProductWishlistButtonClick to ProductWishlistToggleListener,
 * passing the item and its new checked state straight to the model. As a FunctionAdapter it also
 * exposes a function reference to that method, and equality and hashing go through that reference
 * rather than object identity.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductWishlistToggleListener
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductWishlistToggleAdapter13(
    private val model: ProductListsViewModel,
) : ProductWishlistToggleListener, FunctionAdapter {
  /**
   * Built anew on each call: arity 2 matches the item and boolean parameters, the model is the
   * bound receiver, and the string is the method's JVM descriptor.
   */
  override fun getFunctionDelegate(): Function<*> =
      FunctionReferenceImpl(
          2, model, ProductListsViewModel::class.java, "handleProductWishlistButtonClick",
          "handleProductWishlistButtonClick(Lcom/galvelix/deichmannapp/dynamicelements/presentation/productlist/DynamicElementProductListListItem\$Success;Z)V",
          0)

  override fun onWishlistToggle(item: DynamicElementProductListListItem.Success, isChecked: Boolean) = model.handleProductWishlistButtonClick(item, isChecked)

  /**
   * Any listener that is also a FunctionAdapter may match, so equality rests on the delegates' own
   * equals.
   */
  override fun equals(other: Any?): Boolean = other is ProductWishlistToggleListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
