/*
 * Lists the events that drive a content page: loading started, a failure, or a received feed,
 * where wasRefresh tells whether that feed came from a refresh.
 */
package com.galvelix.deichmannapp.contentful.presentation.model

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ContentPageUpdate {
    data object LoadingDynamicContentPage : ContentPageUpdate()

    data class Error(
        val failure: Failure,
    ) : ContentPageUpdate()

    data class ReceivedDynamicContentPage(
        val contentFeed: DynamicContentFeed,
        val wasRefresh: Boolean,
    ) : ContentPageUpdate()
}
