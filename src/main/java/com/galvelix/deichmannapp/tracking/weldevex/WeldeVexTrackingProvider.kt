/*
 * Turns app tracking events into calls on the WeldeVex client. Login, registration, cart sync,
 * add-to-cart, remove-from-cart and wishlist events are mapped to Event objects and go through
 * weldeVex.event. Product views become page views, and selections that carry a recommendation
 * become slot-click engagements. Nothing is sent unless both the WeldeVex feature flag and the
 * tracking preference are on. The top-level toDYCartItem converter is shared by every mapping that
 * includes a cart.
 */
package com.galvelix.deichmannapp.tracking.weldevex

import timber.log.Timber
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.utils.toEnabledDisabledString
import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.weldevex.data.models.AddToCart
import com.galvelix.deichmannapp.weldevex.data.models.AddToWishlist
import com.galvelix.deichmannapp.weldevex.data.models.CartItem as DYCartItem
import com.galvelix.deichmannapp.weldevex.data.models.Engagement
import com.galvelix.deichmannapp.weldevex.data.models.Event
import com.galvelix.deichmannapp.weldevex.data.models.Login
import com.galvelix.deichmannapp.weldevex.data.models.RemoveFromCart
import com.galvelix.deichmannapp.weldevex.data.models.SignUp
import com.galvelix.deichmannapp.weldevex.data.models.SyncCart
import com.galvelix.deichmannapp.tracking.PersonalDataTrackingProvider
import com.galvelix.deichmannapp.tracking.model.CartItem
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingScreen
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import kotlin.math.roundToInt

class WeldeVexTrackingProvider(
	private val appPreferences: AppPreferences,
	private val featureFlags: FeatureFlags,
	private val weldeVex: WeldeVex
) : PersonalDataTrackingProvider {

	override fun trackScreen(trackingScreen: TrackingScreen) {}

	override fun updateProperty(property: TrackingProperty) {}

	override fun trackEvent(event: TrackingEvent) {
		// The feature flag is checked first, so the tracking preference is only read when WeldeVex
		// is enabled.
		if (featureFlags.isWeldeVexEnabled().not() || appPreferences.isTrackingEnabled.get()
				.not()
		) {
			return
		}
		when (event) {
			is TrackingEvent.Login -> {
				dyTrackEvent(mapLogin(event))
			}
			is TrackingEvent.Registration -> {
				dyTrackEvent(mapRegistration(event))
			}
			is TrackingEvent.ProductViewed -> {
				dyTrackProductView(event.colorVariantCode)
			}
			is TrackingEvent.CartSynced -> {
				dyTrackEvent(mapSyncCart(event))
			}
			is TrackingEvent.ProductAddedToCart -> {
				dyTrackEvent(mapAddToCart(event))
			}
			is TrackingEvent.ProductRemovedFromCart -> {
				dyTrackEvent(mapRemoveFromCart(event))
			}
			is TrackingEvent.ProductAddedToWishlist -> {
				dyTrackEvent(mapAddToWishlist(event))
			}
			is TrackingEvent.ProductSelected -> {
				// A ProductSelected event without a dyRecommendation sends nothing at all.
				event.dyRecommendation?.let {
					dyTrackProductRecommendationEngagement(it)
				}
			}
			else -> Unit
		}
	}

	override fun userConsentGranted(isGranted: Boolean) {
		Timber.d(isGranted.toEnabledDisabledString())
	}

	private fun dyTrackProductView(colorVariantCode: ProductIdentifier.ColorVariantCode) {
		weldeVex.pageView(colorVariantCode)
	}

	/**
	 * Only the slotId of the recommendation is forwarded; its other data is not used here.
	 */
	private fun dyTrackProductRecommendationEngagement(recommendation: TrackingEvent.ProductSelected.WeldeVexRecommendation) {
		weldeVex.engagement(Engagement.SlotClick(recommendation.slotId))
	}

	private fun dyTrackEvent(event: Event) {
		weldeVex.event(event)
	}

	/**
	 * Only the raw value of the user ID reaches the Login properties factory; registration below
	 * follows the same pattern with SignUp.
	 */
	private fun mapLogin(loginEvent: TrackingEvent.Login): Login {
		return Login(Login.LoginProperties.from(loginEvent.userId.value))
	}

	private fun mapRegistration(registrationEvent: TrackingEvent.Registration): SignUp {
		return SignUp(SignUp.SignUpProperties.from(registrationEvent.userId.value))
	}

	/**
	 * Each cart item is converted with toDYCartItem, and the currency code is passed through as
	 * given.
	 */
	private fun mapSyncCart(cartSyncedEvent: TrackingEvent.CartSynced): SyncCart {
		return SyncCart(
			SyncCart.SyncCartProperties(
				cartSyncedEvent.currencyCode,
				cartSyncedEvent.cartItems.map(CartItem::toDYCartItem)
			)
		)
	}

	/**
	 * The event value is narrowed to Float. The whole cart after the change is sent alongside the
	 * single product and quantity that changed.
	 */
	private fun mapAddToCart(addToCartEvent: TrackingEvent.ProductAddedToCart): AddToCart {
		return AddToCart(
			AddToCart.AddToCartProperties(
				value = addToCartEvent.value.toFloat(),
				currency = addToCartEvent.currency,
				productId = addToCartEvent.productId.id,
				quantity = addToCartEvent.quantity,
				cart = addToCartEvent.cart.map(CartItem::toDYCartItem)
			)
		)
	}

	/**
	 * This builds the same properties as add-to-cart, wrapped in a RemoveFromCart event instead.
	 */
	private fun mapRemoveFromCart(removeFromCartEvent: TrackingEvent.ProductRemovedFromCart): RemoveFromCart {
		return RemoveFromCart(
			RemoveFromCart.RemoveFromCartProperties(
				value = removeFromCartEvent.value.toFloat(),
				currency = removeFromCartEvent.currency,
				productId = removeFromCartEvent.productId.id,
				quantity = removeFromCartEvent.quantity,
				cart = removeFromCartEvent.cart.map(CartItem::toDYCartItem)
			)
		)
	}

	/**
	 * The wishlist event reads productId.value, whereas the cart events read productId.id.
	 */
	private fun mapAddToWishlist(addToWishlistEvent: TrackingEvent.ProductAddedToWishlist): AddToWishlist {
		return AddToWishlist(
			AddToWishlist.AddToWishlistProperties(addToWishlistEvent.productId.value)
		)
	}
}

/**
 * Quantity is rounded to the nearest Int, with halves rounded up, so 2.5 becomes 3 and 1.4 becomes
 * 1. roundToInt throws on NaN and clamps values beyond the Int range. The price value is narrowed
 * to Float, which can drop precision on large or very precise amounts.
 */
fun CartItem.toDYCartItem(): DYCartItem {
	return DYCartItem(
		productId = itemId,
		quantity = quantity.roundToInt(),
		itemPrice = price.value.toFloat()
	)
}
