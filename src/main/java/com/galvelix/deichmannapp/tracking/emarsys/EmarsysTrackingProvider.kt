/*
 * Sends selected app tracking events to the Emarsys SDK. Search terms, product views and cart
 * contents go to a predict API instance. Category views and base-store events become named custom
 * events. Nothing is sent unless tracking is enabled and a shop acronym is set, and any exception
 * raised while sending is swallowed. Screen and property updates do nothing, and consent changes
 * are only logged.
 */
package com.galvelix.deichmannapp.tracking.emarsys

import com.emarsys.core.di.DependencyInjection
import com.emarsys.Emarsys
import com.emarsys.di.EmarsysComponent
import com.emarsys.common.feature.InnerFeature
import timber.log.Timber
import com.emarsys.core.feature.FeatureRegistry
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.utils.toEnabledDisabledString
import com.galvelix.deichmannapp.tracking.PersonalDataTrackingProvider
import com.galvelix.deichmannapp.tracking.model.CartItem
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingScreen
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.emarsys.predict.PredictApi
import com.emarsys.predict.api.model.PredictCartItem

class EmarsysTrackingProvider(
	private val appPreferences: AppPreferences,
) : PersonalDataTrackingProvider {

	override fun trackScreen(trackingScreen: TrackingScreen) {}

	override fun updateProperty(property: TrackingProperty) {}

	override fun trackEvent(event: TrackingEvent) {
		// A null selectedShopAcronym stops the send just like disabled tracking, so both
		// conditions must hold before Emarsys is called.
		if (appPreferences.isTrackingEnabled.get().not() || appPreferences.selectedShopAcronym.get() == null) {
			return
		}
		try {
			// The toggle picks between the live predict instance and the logging one; the
			// container is cast to EmarsysComponent, and a failed cast is absorbed by the catch
			// below.
			val predict: PredictApi =
				if (FeatureRegistry.isEnabled(InnerFeature.PREDICT)) {
					(DependencyInjection.container() as EmarsysComponent).predict
				} else {
					(DependencyInjection.container() as EmarsysComponent).loggingPredict
				}

			// Event types not listed here fall through to the empty else branch and are dropped
			// without any log.
			when (event) {
				is TrackingEvent.Search -> {
					predict.trackSearchTerm(event.query)
				}
				is TrackingEvent.ProductViewed -> {
					predict.trackItemView(event.colorVariantCode.id)
				}
				is TrackingEvent.CategoryViewed -> {
					Emarsys.trackCustomEvent(
						CATEGORY_EVENT_KEY,
						mapOf(CATEGORY_EVENT_VALUE to event.categoryCode)
					)
				}
				is TrackingEvent.BaseStoreEvent -> {
					// Example: a BaseStoreEvent with BaseStore.WOMEN is sent as event
					// "basestore_app" with attributes {"basestore": "women"}.
					Emarsys.trackCustomEvent(
						BASE_STORE_EVENT_KEY,
						mapOf(BASE_STORE_EVENT_VALUE to event.baseStore.mapBaseStore())
					)
				}
				is TrackingEvent.CartChanged -> {
					// The full current item list is sent on every change, not a difference; an
					// empty cartItems sends an empty list.
					predict.trackCart(event.cartItems.map { it.toPredictCartItem() })
				}

				else -> {}
			}
		} catch (e: Exception) {
			// Tracking failures are ignored
		}
	}

	/**
	 * Consent only produces a debug log here; trackEvent keeps gating on the stored preferences
	 * alone.
	 */
	override fun userConsentGranted(isGranted: Boolean) {
		Timber.d(isGranted.toEnabledDisabledString())
	}

	/**
	 * This exhaustive when over the three values stops compiling if BaseStore gains a value, until
	 * that value is mapped here.
	 */
	private fun BaseStore.mapBaseStore(): String {
		return when (this) {
			BaseStore.MEN -> "men"
			BaseStore.WOMEN -> "women"
			BaseStore.CHILDREN -> "children"
		}
	}

	/**
	 * The *_KEY constants are custom event names, and the *_VALUE constants are the attribute keys
	 * used inside those events.
	 */
	companion object {
		const val CATEGORY_EVENT_KEY = "category"
		const val CATEGORY_EVENT_VALUE = "code"
		const val BASE_STORE_EVENT_KEY = "basestore_app"
		const val BASE_STORE_EVENT_VALUE = "basestore"
		/**
		 * Quantity is passed through unchanged, and the price value is widened to Double for
		 * PredictCartItem.
		 */
		private fun CartItem.toPredictCartItem(): PredictCartItem {
			return PredictCartItem(
				itemId = itemId,
				price = price.value.toDouble(),
				quantity = quantity
			)
		}
	}
}
