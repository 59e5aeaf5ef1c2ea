/*
 * Builds two error-message producers for user screens. Each overrides the text for a few
 * registration and login failures and hands every other failure to the matching default producer.
 * The short producer returns one string. The large producer returns a LargeSnackbarMessage with a
 * title and content. For repeated wrong login input, the content embeds a support email in bold
 * with an email span. The subtitle and email come from the locale provider when one is given, and
 * from string resources otherwise.
 */
package com.galvelix.deichmannapp.user.presentation

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarErrorMessageProducer
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarMessage
import com.galvelix.deichmannapp.core.presentation.error.SnackBarErrorMessageProducer
import com.galvelix.deichmannapp.core.presentation.error.DefaultLargeSnackbarErrorMessageProducer
import com.galvelix.deichmannapp.core.presentation.error.DefaultSnackBarErrorMessageProducer
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure

/**
 * Custom [SnackBarErrorMessageProducer] for message overrides.
 * Falls back to @see DefaultSnackBarErrorMessageProducer for all other failures.
 */
val UserSnackBarErrorMessageProducer = SnackBarErrorMessageProducer { context, failure ->
    when (failure) {
        // Only an existing-email registration failure gets its own text; every other failure,
        // including other registration failures, gets the default text.
        RegistrationFailure.AccountWithEmailExists ->
            context.getString(R.string.register_account_error_message_mail_existing)
        else ->
            DefaultSnackBarErrorMessageProducer.produce(context, failure)
    }
}

/**
 * Custom [LargeSnackbarErrorMessageProducer] for message overrides.
 * Without a locale provider the email address and the message text are taken from strings.xml.
 * Falls back to @see DefaultLargeSnackbarErrorMessageProducer for all other failures.
 */
val UserLargeSnackBarErrorMessageProducer =
    LargeSnackbarErrorMessageProducer { context, localeProvider, failure ->
        when (failure) {
            // Erroneous and invalid input share the first title and subtitle pair and get no email
            // span.
            LoginFailure.ErroneousInput, LoginFailure.InvalidInput -> {
                val title = context.getString(R.string.error_toast_message_authentication_title_1)
                val content = context.getString(R.string.error_toast_message_authentication_subtitle_1)
                LargeSnackbarMessage(title, content)
            }
            LoginFailure.RepeatedErroneousInput -> {
                if (localeProvider != null) {
                    // The shop-specific subtitle and email replace the plain resource text, so
                    // each shop can show its own support address.
                    val content = localeProvider.getShopSpecificString(R.string.error_toast_message_authentication_subtitle_2)
                    val contactEmailAddress =
                        localeProvider
                            .getShopSpecificValue(R.string.error_toast_message_authentication_subtitle_2_support_email)
                    // The title comes from context in both branches; only the content depends on
                    // the provider.
                    val title = context.getString(R.string.error_toast_message_authentication_title_2)
                    val contentSpanWithEmail =
                        context.getSpannedText(
                            content,
                            contactEmailAddress,
                            arrayOf(SpanOptions.Bold, SpanOptions.Email)
                        )
                    LargeSnackbarMessage(title, contentSpanWithEmail)
                } else {
                    val title = context.getString(R.string.error_toast_message_authentication_title_2)
                    // Without a provider, the placeholder text and the email are passed as
                    // resource ids, and the span options are passed as separate arguments instead
                    // of an array.
                    val contentSpan =
                        context.getSpannedText(
                            R.string.error_toast_message_authentication_subtitle_2_placeholder_text,
                            R.string.error_toast_message_authentication_subtitle_2_support_email,

                            SpanOptions.Bold,
                            SpanOptions.Email
                        )
                    LargeSnackbarMessage(title, contentSpan)
                }
            }
            else -> DefaultLargeSnackbarErrorMessageProducer.produce(context, localeProvider, failure)
        }
    }
