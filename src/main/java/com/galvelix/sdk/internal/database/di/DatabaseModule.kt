/*
 * Supplies the SDK database to callers by delegating to SDKDatabase's getInstance lookup with the
 * given context.
 */
package com.galvelix.sdk.internal.database.di

import android.content.Context
import com.galvelix.sdk.internal.database.SDKDatabase

internal class DatabaseModule {
    fun provideDatabase(context: Context): SDKDatabase {
        return SDKDatabase.getInstance(context)
    }
}
