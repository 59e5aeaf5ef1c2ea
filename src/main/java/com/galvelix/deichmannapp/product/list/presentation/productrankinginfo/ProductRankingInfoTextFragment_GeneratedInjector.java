/*
 * Interface that the fragment component is cast to, so that
 * Hilt_ProductRankingInfoTextFragment.inject() can set this fragment's fields.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

public interface ProductRankingInfoTextFragment_GeneratedInjector {
  void injectProductRankingInfoTextFragment(ProductRankingInfoTextFragment productRankingInfoTextFragment);
}
