// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.di

import com.emarsys.mobileengage.api.event.EventHandler
import com.emarsys.predict.PredictApi

class EmarsysComponent {
    val mobileEngageApi = MobileEngageApi()
    val fallbackApi = MobileEngageApi()
    val predict = PredictApi()
    val loggingPredict = PredictApi()

    class MobileEngageApi {
        fun setEventHandler(eventHandler: EventHandler) = Unit
    }
}
