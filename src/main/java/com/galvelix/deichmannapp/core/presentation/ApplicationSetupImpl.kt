/*
 * Singleton implementation of ApplicationSetup that registers the app's notification channels.
 * setupNotificationChannels builds four channels, each with an id and a user-visible name read
 * from string resources and default importance. It hands them to NotificationManagerCompat in a
 * single batch call.
 */
package com.galvelix.deichmannapp.core.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.galvelix.deichmannapp.R

object ApplicationSetupImpl : ApplicationSetup {

    override fun runPreOnCreateSetup(context: Context) {
    }

    override fun setupNotificationChannels(context: Context) {
        // Re-creating a channel with an existing id updates its name instead of adding a
        // duplicate, so calling this on every start is fine. The importance of an already
        // registered channel is not changed by this call. NotificationManagerCompat skips the call
        // on platforms without channel support.
        NotificationManagerCompat.from(context)
            .createNotificationChannels(
                listOf(
                    NotificationChannel(
                        context.getString(R.string.emarsys_notification_channel_sale_id),
                        context.getString(R.string.emarsys_notification_channel_sale_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ),
                    NotificationChannel(
                        context.getString(R.string.emarsys_notification_channel_trends_news_id),
                        context.getString(R.string.emarsys_notification_channel_trends_news_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ),
                    NotificationChannel(
                        context.getString(R.string.emarsys_notification_channel_season_id),
                        context.getString(R.string.emarsys_notification_channel_season_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ),
                    NotificationChannel(
                        context.getString(R.string.emarsys_notification_channel_brands_id),
                        context.getString(R.string.emarsys_notification_channel_brands_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            )
    }
}
