/*
 * Helpers that show themed custom or large snackbars and attach show and dismiss callbacks. Each
 * show helper first dismisses the previous bar passed in, then builds the new one on a context
 * wrapped with the type's overlay theme. It then applies the type's background, action, anchor and
 * action colour, and shows the bar. The cart-limit helper builds its title and message from the
 * failure and hands them to the shared large error snackbar.
 */
@file:JvmName("SnackbarUtilsKt")

package com.galvelix.deichmannapp.core.presentation.snackbar

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarErrorMessageProducer
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarMessage
import com.galvelix.deichmannapp.core.presentation.error.showErrorLargeSnackbar
import com.galvelix.deichmannapp.core.utils.formatNumberRemoveDecimals
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.google.android.material.snackbar.BaseTransientBottomBar
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Duration in milliseconds, which is 10 s.
 */
const val DEFAULT_SNACKBAR_DURATION_MS = 10000

/**
 * Resolves the string resources, then follows the same steps as the String overload below.
 */
fun <T : View> T.showSnackbar(
  previousSnackbar: BaseTransientBottomBar<*>?,
  type: SnackbarType,
  @StringRes textRes: Int,
  @StringRes actionRes: Int? = null,
  duration: Int = DEFAULT_SNACKBAR_DURATION_MS,
  anchorView: View? = null,
  actionListener: (() -> Unit) = {}
): CustomSnackbar {
  val message = this.context.getString(textRes).toString()
  val undoText = actionRes?.let { this.context.getString(it).toString() }
  // Dismissing first keeps only one bar on screen when the caller passes the one it is replacing.
  previousSnackbar?.dismiss()
  return CustomSnackbar.make(
    ContextThemeWrapper(this.context, type.overlayTheme),
    this,
    message,
    duration
  ).apply {
    view.setBackgroundResource(type.backgroundRes)
    // An action is added only when actionRes is given. Otherwise actionListener is never used.
    undoText?.let {
      setAction(CustomSnackbar.Action(it, actionListener))
    }
    setAnchorView(anchorView)

    // Resolved from the receiver's context after the overlay is applied, so the colour attribute
    // is read per type.
    setActionTextColor(context.getThemeColor(type.actionColorAttr))
    show()
  }
}

fun <T : View> T.showSnackbar(
  previousSnackbar: BaseTransientBottomBar<*>?,
  type: SnackbarType,
  message: String,
  actionText: String? = null,
  duration: Int = DEFAULT_SNACKBAR_DURATION_MS,
  anchorView: View? = null,
  actionListener: (() -> Unit) = {}
): CustomSnackbar {
  previousSnackbar?.dismiss()
  return CustomSnackbar.make(
    ContextThemeWrapper(this.context, type.overlayTheme),
    this,
    message,
    duration
  ).apply {
    view.setBackgroundResource(type.backgroundRes)
    actionText?.let {
      setAction(CustomSnackbar.Action(it, actionListener))
    }
    setAnchorView(anchorView)

    setActionTextColor(context.getThemeColor(type.actionColorAttr))
    show()
  }
}

/**
 * Each call registers one more callback and returns the same bar, so calls can be chained. The
 * event argument is the dismiss reason code from BaseCallback.
 */
inline fun <T : BaseTransientBottomBar<T>> T.doOnDismissed(crossinline action: (event: Int) -> Unit): T {
  return addCallback(object : BaseTransientBottomBar.BaseCallback<T>() {
    // crossinline is needed because action is called from inside this anonymous object rather than
    // directly in the inline body.
    override fun onDismissed(transientBottomBar: T, event: Int) {
      action(event)
    }
  })
}

/**
 * Like doOnDismissed, this registers a new callback on every call.
 */
inline fun <T : BaseTransientBottomBar<T>> T.doOnShown(crossinline action: () -> Unit): T {
  return addCallback(object : BaseTransientBottomBar.BaseCallback<T>() {
    override fun onShown(transientBottomBar: T) {
      action()
    }
  })
}

/**
 * The message producer ignores its second and third arguments and fills the message with the
 * limit's value, formatted without decimals, and its currency symbol.
 */
fun <T : View> T.showCartLimitExceededSnackbar(
  prevSnackbar: BaseTransientBottomBar<*>?,
  failure: CartFailure.CartPriceExceeded,
  anchorView: View? = null
): BaseTransientBottomBar<*> {
  return this.showErrorLargeSnackbar(
    previousSnackbar = prevSnackbar,
    failure = failure,
    errorMessageProducer = LargeSnackbarErrorMessageProducer { context, _, _ ->
      val title = context.getString(R.string.error_add_to_cart_value_exceeded_title)
      val message = context.getString(
        R.string.error_add_to_cart_value_exceeded_message,
        failure.limit.value.formatNumberRemoveDecimals(),
        failure.limit.currency.symbol
      )
      LargeSnackbarMessage(title, message)
    },
    anchorView = anchorView
  )
}

/**
 * context is a parameter here, so inside apply it takes precedence over any property of the same
 * name on the bar. The overlay wrapper is built from it, and the action colour is also read from
 * it.
 */
fun <T : View> T.showLargeSnackbar(
  context: Context,
  previousSnackbar: BaseTransientBottomBar<*>?,
  type: SnackbarType,
  title: CharSequence,
  message: CharSequence?,
  duration: Int = DEFAULT_SNACKBAR_DURATION_MS,
  anchorView: View? = null,
  action: LargeSnackbar.Action? = null
): LargeSnackbar {
  previousSnackbar?.dismiss()
  return LargeSnackbar.make(
    ContextThemeWrapper(context, type.overlayTheme),
    this,
    title,
    message,
    duration
  ).apply {
    view.setBackgroundResource(type.backgroundRes)
    // Unlike the other overloads, the action is passed on even when it is null.
    setAction(action)
    setAnchorView(anchorView)

    setActionTextColor(context.getThemeColor(type.actionColorAttr))
    show()
  }
}
