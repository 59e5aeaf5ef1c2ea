/*
 * Describes a feed screen's state as Loading, Success or Error, and each state carries the feed's
 * element list so the items are still there while loading or after a failure.
 */
package com.galvelix.deichmannapp.contentful.presentation.model

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class FeedContentState {

  abstract val dynamicElementItems: List<DynamicContentFeedElement>

  data class Loading(
    override val dynamicElementItems: List<DynamicContentFeedElement>
  ) : FeedContentState()

  data class Success(
    val isRefreshing: Boolean,
    val wasRefreshOneTimeEvent: OneTimeEvent<Unit>?,
    override val dynamicElementItems: List<DynamicContentFeedElement>
  ) : FeedContentState()

  data class Error(
    val wasRefreshOneTimeEvent: OneTimeEvent<Unit>?,
    override val dynamicElementItems: List<DynamicContentFeedElement>,
    val failure: Failure
  ) : FeedContentState()
}
