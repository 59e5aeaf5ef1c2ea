/*
 * Implements PredictRestrictedApi by forwarding setContact and clearContact to one of two objects
 * held by the DeepLinkComponent, chosen on each call by loggingEnabled.
 */
package predict.contact

import component.DeepLinkComponent

import com.emarsys.predict.PredictRestrictedApi

import core.ServiceLocator

class ContactPredictor(private val loggingEnabled: Boolean) : PredictRestrictedApi {
    override fun setContact(fieldId: Int, contactFieldValue: String) {
        (ServiceLocator.component() as DeepLinkComponent).run {
            if (loggingEnabled) {
                loggingPredictInternal
            } else {
                predictInternal
            }
        }.setContact(fieldId, contactFieldValue)
    }

    override fun clearContact() {
        (ServiceLocator.component() as DeepLinkComponent).run {
            if (loggingEnabled) {
                loggingPredictInternal
            } else {
                predictInternal
            }
        }.clearContact()
    }
}
