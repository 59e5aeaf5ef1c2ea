/*
 * Dagger factory that builds SDKDatabase. get takes a Context from contextProvider and hands it to
 * DatabaseModule.provideDatabase on every call. The static provideDatabase does the same for
 * callers that already hold both values.
 */
package com.galvelix.sdk.internal.database.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.sdk.internal.database.SDKDatabase;

import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<SDKDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public SDKDatabase get() {
        return provideDatabase(this.module, this.contextProvider.get());
    }

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static SDKDatabase provideDatabase(DatabaseModule instance, Context context) {
        SDKDatabase database = instance.provideDatabase(context);
        // Dagger's checkNotNull throws a NullPointerException if the module returned null, so no
        // caller receives a null database.
        Preconditions.checkNotNull(database);
        return database;
    }
}
