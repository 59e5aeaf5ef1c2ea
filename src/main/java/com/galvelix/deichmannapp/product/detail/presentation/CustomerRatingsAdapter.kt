/*
 * Shows a fixed list of customer reviews in a RecyclerView, one inflated review row per item. The
 * adapter only inflates rows and hands each review to its holder, and the holder fills the row's
 * views. Missing fields are handled row by row: a null name falls back to the anonymous label, and
 * a null rating or comment hides its view.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.ProductCustomerReviewItemViewBinding
import com.galvelix.sdk.models.Review

/**
 * The list is read by position and never changed here, so getItemCount and onBindViewHolder always
 * agree.
 */
class CustomerRatingsAdapter(
    private val customerReviews: List<Review>
) : RecyclerView.Adapter<CustomerRatingsAdapter.CustomerReviewItemViewHolder>() {

    override fun onBindViewHolder(holder: CustomerReviewItemViewHolder, position: Int) {
        holder.bind(customerReview = customerReviews[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerReviewItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_customer_review_item_view, parent, false)

        return CustomerReviewItemViewHolder(view = itemView)
    }

    override fun getItemCount(): Int = customerReviews.size

    class CustomerReviewItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder and reused on every bind as the row is recycled.
         */
        private val viewBinding = ProductCustomerReviewItemViewBinding.bind(view)

        fun bind(customerReview: Review) {
            with(viewBinding) {
                customerReviewTitleTextView.text = customerReview.customerName
                    ?: view.context.getString(R.string.pdp_product_information_ratings_anonymous)

                // Visibility is set on every bind so a recycled row never keeps the rating bar
                // shown for a review that has no rating. The old rating value stays but is hidden.
                customerReviewRatingBar.visibility =
                    if (customerReview.rating == null) View.GONE else View.VISIBLE
                customerReview.rating?.toFloat()?.let {
                    customerReviewRatingBar.rating = it
                }

                customerReviewCommentTextView.visibility =
                    if (customerReview.comment == null) View.GONE else View.VISIBLE
                customerReview.comment?.let {
                    // The comment is parsed as HTML in legacy mode, so its markup renders as
                    // styled text rather than raw tags.
                    customerReviewCommentTextView.text = Html.fromHtml(
                        it,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
    }
}
