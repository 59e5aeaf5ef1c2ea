/*
 * Exposes the repository's review request state to the UI and reports back through
 * reviewFlowHandled once the UI has dealt with it.
 */
package com.galvelix.deichmannapp.core.presentation

import com.galvelix.deichmannapp.core.domain.PlayStoreReviewRepository

class PlayStoreReviewViewModel(private val playStoreReviewRepository: PlayStoreReviewRepository): BaseViewModel() {

  val requestReviewFlow = playStoreReviewRepository.playStoreReviewState

  fun reviewFlowHandled(){
    playStoreReviewRepository.reviewHandled()
  }
}
