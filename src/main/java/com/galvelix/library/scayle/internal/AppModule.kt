/*
 * Wires storage by hand: preferences are built from an Android Context, and a token store is then
 * layered on them.
 */
package com.galvelix.library.scayle.internal

import android.content.Context
import com.galvelix.library.scayle.internal.utils.Preferences
import com.galvelix.library.scayle.internal.utils.PreferencesImpl
import com.galvelix.library.scayle.internal.utils.TokenStore
import com.galvelix.library.scayle.internal.utils.TokenStoreImpl

internal class AppModule {
    fun providePreferences(context: Context): Preferences {
        return PreferencesImpl(context)
    }

    /**
     * Each call constructs a new TokenStoreImpl over the given Preferences; nothing is cached
     * here.
     */
    fun provideTokenStore(preferences: Preferences): TokenStore {
        return TokenStoreImpl(preferences)
    }
}
