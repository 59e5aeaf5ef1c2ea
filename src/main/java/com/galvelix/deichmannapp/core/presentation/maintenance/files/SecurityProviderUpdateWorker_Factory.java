/*
 * Creates SecurityProviderUpdateWorker objects from the context and WorkerParameters alone, since
 * newInstance passes only these two. create() returns one shared factory held in InstanceHolder.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityProviderUpdateWorker_Factory {
  public SecurityProviderUpdateWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }

  public static SecurityProviderUpdateWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityProviderUpdateWorker newInstance(Context appContext,
      WorkerParameters params) {
    return new SecurityProviderUpdateWorker(appContext, params);
  }

  // Its static field is initialized when the class is first used, so the shared factory is built
  // on the first create() call.
  public static final class InstanceHolder {
    static final SecurityProviderUpdateWorker_Factory INSTANCE = new SecurityProviderUpdateWorker_Factory();

    private InstanceHolder() {}
  }
}
