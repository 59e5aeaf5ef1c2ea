// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.core.di

import com.emarsys.di.EmarsysComponent

object DependencyInjection {
    private val component = EmarsysComponent()

    fun container(): EmarsysComponent = component
}
