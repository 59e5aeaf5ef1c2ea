/*
 * Turns a Failure into user-facing error output: a plain snackbar, a large snackbar with a title
 * and message, or a full ErrorScreenView state. Message text comes from producer interfaces whose
 * defaults here pick the no-connection strings for Failure.NetworkConnection and the backend
 * strings for anything else. Callers can pass their own producer to change the wording without
 * touching display logic. Both snackbar helpers take the previously shown snackbar so it can be
 * dismissed or replaced by the new one.
 */
package com.galvelix.deichmannapp.core.presentation.error

import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.LargeSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showLargeSnackbar
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.occ.bridge.android.core.exception.CategoryFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Default large-snackbar producer, built from a function reference because
 * LargeSnackbarErrorMessageProducer is a fun interface.
 */
val DefaultLargeSnackbarErrorMessageProducer = LargeSnackbarErrorMessageProducer(::produceLargeSnackbarMessage)

/**
 * Default plain-snackbar producer, built the same way from produceSnackBarMessage.
 */
val DefaultSnackBarErrorMessageProducer = SnackBarErrorMessageProducer(::produceSnackBarMessage)

/**
 * Picks title and subtitle by failure kind: NetworkConnection gets the no-connection pair, every
 * other Failure gets the backend pair. The localeProvider argument is accepted to match the
 * producer signature.
 */
private fun produceLargeSnackbarMessage(context: Context, localeProvider: LocaleProvider?, failure: Failure): LargeSnackbarMessage {
    return if (failure is Failure.NetworkConnection) {
        val title = context.getString(R.string.error_toast_message_no_connection_title)
        val message = context.getString(R.string.error_toast_message_no_connection_subtitle)
        LargeSnackbarMessage(title, message)
    } else {
        val title = context.getString(R.string.error_toast_message_backend_title)
        val message = context.getString(R.string.error_toast_message_backend_subtitle)
        LargeSnackbarMessage(title, message)
    }
}

/**
 * Same network-or-backend choice as the large variant, but the title and subtitle resources are
 * combined into one string by concatStrings.
 */
private fun produceSnackBarMessage(context: Context, failure: Failure): String {
    return if (failure is Failure.NetworkConnection) {
        context.resources.concatStrings(
            R.string.error_toast_message_no_connection_title,
            R.string.error_toast_message_no_connection_subtitle
        )
    } else {
        context.resources.concatStrings(
            R.string.error_toast_message_backend_title,
            R.string.error_toast_message_backend_subtitle
        )
    }
}

/**
 * Shows an Error-styled CustomSnackbar for the failure and returns it, so the caller can pass it
 * back as previousSnackbar next time. A retry button appears only when retryAction is given.
 */
fun View.showErrorSnackbar(
    previousSnackbar: BaseTransientBottomBar<*>?,
    failure: Failure,
    messageProducer: SnackBarErrorMessageProducer = DefaultSnackBarErrorMessageProducer,
    duration: Int = 10000,
    anchorView: View? = null,
    retryAction: (() -> Unit)? = null
): CustomSnackbar {
    val type = SnackbarType.Error
    val text = messageProducer.produce(context, failure)
    val actionText = if (retryAction != null) context.getString(R.string.error_page_backend_button) else null
    // The empty lambda exists only so the value is non-null; it is never attached, because
    // actionText is null exactly when retryAction is null.
    val action = retryAction ?: {}
    // The previous snackbar is dismissed before the new one is built.
    previousSnackbar?.dismiss()
    // The context is wrapped with the error overlay theme, and the action text colour is later
    // read from the snackbar's own context.
    val snackbar = CustomSnackbar.make(ContextThemeWrapper(context, type.overlayTheme), this, text, duration)
    snackbar.view.setBackgroundResource(type.backgroundRes)
    if (actionText != null) {
        snackbar.setAction(CustomSnackbar.Action(actionText.toString(), action))
    }
    snackbar.setAnchorView(anchorView)
    snackbar.setActionTextColor(snackbar.context.getThemeColor(type.actionColorAttr))
    snackbar.show()
    return snackbar
}

fun View.showErrorLargeSnackbar(
    previousSnackbar: BaseTransientBottomBar<*>?,
    localeProvider: LocaleProvider? = null,
    failure: Failure,
    errorMessageProducer: LargeSnackbarErrorMessageProducer = DefaultLargeSnackbarErrorMessageProducer,
    duration: Int = 0,
    anchorView: View? = null,
    action: LargeSnackbar.Action? = null
): LargeSnackbar {
    val message = errorMessageProducer.produce(context, localeProvider, failure)
    // Without an action the duration is forced to 10000 whatever the caller passed; with an action
    // the caller's duration is used, default 0. For example, duration 3000 with no action gives
    // 10000.
    val correctDuration = if (action == null) 10000 else duration
    return this.showLargeSnackbar(
        context,
        previousSnackbar,
        SnackbarType.Error,
        message.title,
        message.message,
        correctDuration,
        anchorView,
        action
    )
}

/**
 * Both category failures show the empty-category screen without a retry button; NetworkConnection
 * shows the network screen, and any other failure shows the server screen.
 */
fun ErrorScreenView.showFailure(failure: Failure, retryAction: (() -> Unit)? = null) {
    when (failure) {
        is CategoryFailure.EmptyCategory -> {
            showEmptyCategoryError()
        }
        is CategoryFailure.CategoryNotFound -> {
            showEmptyCategoryError()
        }
        is Failure.NetworkConnection -> {
            showNetworkError(retryAction)
        }
        else -> {
            showServerError(retryAction)
        }
    }
}

fun ErrorScreenView.showServerError(retryAction: (() -> Unit)? = null) {
    show(
        R.drawable.error_server_image,
        context.getString(R.string.error_page_backend_title),
        context.getString(R.string.error_page_backend_subtitle),
        actionLabel = context.getString(R.string.error_page_backend_button),
        action = retryAction
    )
}

fun ErrorScreenView.showNetworkError(retryAction: (() -> Unit)? = null) {
    show(
        R.drawable.error_network_image,
        context.getString(R.string.error_page_no_connection_title),
        context.getString(R.string.error_page_no_connection_subtitle),
        context.getString(R.string.error_page_no_connection_android_info_text),
        context.getString(R.string.error_page_no_connection_button),
        action = retryAction
    )
}

/**
 * Only the three ConfigureShopFailure cases update the view; any other failure leaves the screen
 * as it was.
 */
fun ErrorScreenView.showCountrySelectionError(failure: Failure, retryAction: () -> Unit) {
    when (failure) {
        is ConfigureShopFailure.ErrorDuringSDKConfiguration,
        is ConfigureShopFailure.ErrorDuringFeatureFlagsSetting,
        is ConfigureShopFailure.ErrorDuringAppStartReInit -> {
            show(
                R.drawable.error_server_image,
                context.getString(R.string.country_selection_error_title),
                context.getString(R.string.country_selection_error_subtitle),
                actionLabel = context.getString(R.string.error_page_backend_button),
                action = retryAction
            )
        }
    }
}

fun ErrorScreenView.showWishlistError(retryAction: (() -> Unit)? = null) {
    show(
        R.drawable.error_server_image,
        context.getString(R.string.error_page_backend_title),
        context.getString(R.string.error_page_backend_subtitle),
        actionLabel = context.getString(R.string.error_page_backend_button),
        action = retryAction
    )
}

/**
 * Passes no action or label, so show hides the action button and this state offers no retry.
 */
fun ErrorScreenView.showEmptyCategoryError() {
    show(
        R.drawable.error_network_image,
        context.getString(R.string.categories_empty_category_error_message_headline),
        context.getString(R.string.categories_empty_category_error_message_subline)
    )
}
