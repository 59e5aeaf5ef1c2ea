/*
 * Renders a notification settings screen: a toolbar with a back action above a bold header and one
 * switch. The switch shows hasNotificationPermission and forwards taps to onClick. The screen
 * keeps no state of its own, so the switch only changes when the caller passes a new flag. Two
 * previews show it on and off.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.SwitchElement
import com.galvelix.deichmannapp.core.presentation.compose.bold

/**
 * The same string resource titles both the toolbar and the switch label, so editing that text
 * changes both places.
 */
@Composable
fun NotificationsScreen(
    hasNotificationPermission: Boolean,
    onClick: () -> Unit,
    onBack: () -> Unit
) {
    // The Column applies the Scaffold's content padding so the header and switch start below the
    // toolbar instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize().background(shape = RectangleShape, color = colorResource(R.color.design_default_color_background)),
        topBar = {
            DefaultToolbar(
                text = stringResource(id = R.string.onboarding_welcome_notification_sharing_button_title),
                onBack = onBack
            )
        },
        content = { defaultPadding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(defaultPadding)
            ) {

                //title
                Text(
                    stringResource(R.string.onboarding_welcome_notifications_header_title),
                    modifier = Modifier.padding(Dimens.spacing()),
                    style = MaterialTheme.typography.bodyMedium.bold()
                )

                //switchElement
                SwitchElement(stringResource(R.string.onboarding_welcome_notification_sharing_button_title), hasNotificationPermission, onClick)
            }
        }
    )
}

/**
 * Wrapped in GalvelixTheme so the preview uses the app's typography; passing true shows the switch
 * on.
 */
@GalvelixPreview
@Composable
private fun PreviewActiveNotifications() =
    GalvelixTheme { NotificationsScreen(true, onClick = { }, onBack = { }) }

/**
 * Passing false shows the switch off, as when permission has not been granted.
 */
@GalvelixPreview
@Composable
private fun PreviewInactiveNotifications() =
    GalvelixTheme { NotificationsScreen(false, onClick = { }, onBack = { }) }
