/*
 * Adapts ProductListsViewModel.handleProductClick to ProductClickListener, passing each click's
 * item and view pair straight to the model. As a FunctionAdapter it also exposes a function
 * reference to that same method, and equality and hashing go through that reference rather than
 * object identity.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductClickListener
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import kotlin.Function
import kotlin.Pair
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductClickAdapter12(
    private val model: ProductListsViewModel,
) : ProductClickListener, FunctionAdapter {
  /**
   * Built anew on each call: arity 2 matches the two parameters, the model is the bound receiver,
   * and the string is the method's JVM descriptor.
   */
  override fun getFunctionDelegate(): Function<*> =
      FunctionReferenceImpl(
          2, model, ProductListsViewModel::class.java, "handleProductClick",
          "handleProductClick(Lcom/galvelix/deichmannapp/dynamicelements/presentation/productlist/DynamicElementProductListListItem\$Success;Lkotlin/Pair;)V",
          0)

  override fun onProductClick(item: DynamicElementProductListListItem.Success, view: Pair<View, String>) = model.handleProductClick(item, view)

  /**
   * Any listener that is also a FunctionAdapter may match, so equality rests on the delegates' own
   * equals.
   */
  override fun equals(other: Any?): Boolean = other is ProductClickListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
