/*
 * Wraps the view model's dynamic element action handler as a plain function value, forwarding
 * every action unchanged.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

internal class DynamicElementActionFunction(private val receiver: ContentPageViewModel) :
    (DynamicElementAction) -> Unit {

    override fun invoke(action: DynamicElementAction) {
        receiver.handleDynamicElementAction(action)
    }
}
