/*
 * Sealed set of content page UI failures, each a Failure subtype.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ContentPageUiFailure : Failure() {
    object ContentIdNotInitialized: ContentPageUiFailure()
}
