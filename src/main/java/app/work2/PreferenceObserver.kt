package app.work2

import android.content.SharedPreferences
import channels.ChannelAwait
import channels.ProducerChannel

suspend fun observePreferences(
    source: ProducerChannel,
    preferences: SharedPreferences
) {
    val listener = SharedPrefsChangeListener(source)
    // Registered before waiting so changes during the wait reach the channel. Kind 0 later
    // unregisters this same instance.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Suspends until the channel closes, then unregisters the listener.
    ChannelAwait.awaitClosed(source, TaskLambda(0, preferences, listener))
}
