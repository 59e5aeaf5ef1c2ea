/*
 * A landing panel for finding a product in stores. It inflates a title, a description, a location
 * button and a store search button into itself from product_store_finder_start_view. The title and
 * text can come from XML attributes; when an attribute is absent, the layout's own text stays.
 * Loading is shown on the location button and disables the search button while it runs. setEnabled
 * switches both buttons together, and click listeners are passed straight to the two buttons.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.ProductStoreFinderStartViewBinding

class ProductStoreFinderLandingView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

  // View.inflate attaches the layout to this view and returns it, so bind finds the child views
  // inside this ConstraintLayout.
  private val binding: ProductStoreFinderStartViewBinding =
      ProductStoreFinderStartViewBinding.bind(
          View.inflate(context, R.layout.product_store_finder_start_view, this))

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductStoreFinderLandingView)

    typedArray.getString(R.styleable.ProductStoreFinderLandingView_storeFinderTitle)?.let {
      binding.productStoreFinderStartTitleView.text = it
    }

    typedArray.getString(R.styleable.ProductStoreFinderLandingView_storeFinderText)?.let {
      binding.productStoreFinderStartDescriptionView.text = it
    }

    // The typed array is recycled only after both strings have been read, because it cannot be
    // used after recycle.
    typedArray.recycle()
  }

  val isLoading: Boolean
    get() = binding.productStoreFinderStartLocationButton.isLoading

  fun setLoading(isLoading: Boolean) {
    binding.productStoreFinderStartLocationButton.setLoading(isLoading)
    // Whichever of setLoading and setEnabled runs last decides the search button's state;
    // setLoading(false) enables it even after setEnabled(false).
    binding.productStoreFinderStartSearchButton.isEnabled = !isLoading
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // super.setEnabled does not reach child views, so both buttons are set here directly.
    with(binding) {
      productStoreFinderStartSearchButton.isEnabled = enabled
      productStoreFinderStartLocationButton.isEnabled = enabled
    }
  }

  fun setOnLocationButtonClickListener(onLocationClickListener: OnClickListener) {
    binding.productStoreFinderStartLocationButton.setOnClickListener(onLocationClickListener)
  }

  fun setOnStoreSearchButtonClickListener(onStoreSearchClickListener: OnClickListener) {
    binding.productStoreFinderStartSearchButton.setOnClickListener(onStoreSearchClickListener)
  }
}
