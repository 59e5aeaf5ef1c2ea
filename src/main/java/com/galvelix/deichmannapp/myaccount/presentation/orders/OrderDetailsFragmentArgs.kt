/*
 * Carries the order details screen's two required arguments, an order id and an OrderStatus,
 * through a Bundle or a SavedStateHandle. The writers put both values under the keys "orderId" and
 * "orderStatus", and the readers look them up under the same keys, so a key renamed in one method
 * must be renamed in all four. OrderStatus is stored as Parcelable or as Serializable depending on
 * which interface its class implements. That choice is made by reflection on the class, not on the
 * value.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.sdk.models.OrderStatus
import java.io.Serializable

/**
 * Both fields are non-null; the readers throw IllegalArgumentException rather than build an
 * instance from a missing or null value.
 */
data class OrderDetailsFragmentArgs(
    val orderId: String,
    val orderStatus: OrderStatus
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable; the test is on OrderStatus's class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(OrderStatus::class.java)) {
            result.putParcelable("orderStatus", this.orderStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStatus::class.java)) {
            result.putSerializable("orderStatus", this.orderStatus as Serializable)
        } else {
            // Reached only if OrderStatus implements neither interface, in which case every call
            // throws and nothing is returned.
            throw UnsupportedOperationException(OrderStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Same keys, branch order and exception as toBundle, but the values go into a fresh
        // SavedStateHandle instead of a Bundle.
        val result = SavedStateHandle()
        // stores the value under the given key
        result.set("orderId", this.orderId)
        if (Parcelable::class.java.isAssignableFrom(OrderStatus::class.java)) {
            result.set("orderStatus", this.orderStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStatus::class.java)) {
            result.set("orderStatus", this.orderStatus as Serializable)
        } else {
            throw UnsupportedOperationException(OrderStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // Points the bundle at this class's class loader before reading, so an OrderStatus
            // stored as Parcelable or Serializable can have its class resolved when it is
            // unpacked.
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __orderStatus : OrderStatus?
            if (bundle.containsKey("orderStatus")) {
                if (Parcelable::class.java.isAssignableFrom(OrderStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderStatus::class.java)) {
                    // The deprecated untyped Bundle.get serves both storage forms, hence the
                    // DEPRECATION suppression; casting to OrderStatus? lets a stored null through
                    // to the check below, while a value of another type throws ClassCastException
                    // here.
                    __orderStatus = bundle.get("orderStatus") as OrderStatus?
                } else {
                    throw UnsupportedOperationException(OrderStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderStatus\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailsFragmentArgs(__orderId, __orderStatus)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __orderStatus : OrderStatus?
            if (savedStateHandle.contains("orderStatus")) {
                if (Parcelable::class.java.isAssignableFrom(OrderStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderStatus::class.java)) {
                    __orderStatus = savedStateHandle.get<OrderStatus?>("orderStatus")
                } else {
                    throw UnsupportedOperationException(OrderStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderStatus\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailsFragmentArgs(__orderId, __orderStatus)
        }
    }
}
