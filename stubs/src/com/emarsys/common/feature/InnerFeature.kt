// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.common.feature

enum class InnerFeature {
    MOBILE_ENGAGE, PREDICT, EVENT_SERVICE_V4
}
