/*
 * Acts as an Application.ActivityLifecycleCallbacks whose only work is forwarding each activity
 * resume and pause to the Adjust SDK.
 */
package com.galvelix.deichmannapp.core.presentation.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import javax.inject.Inject

/** Tells Adjust when an activity of the app comes to and leaves the foreground (sessions). */
class AdjustLifecycleCallbacks @Inject constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Fires for every activity, so moving from one activity to another reports a pause followed by
     * a resume.
     */
    override fun onActivityResumed(activity: Activity) = Adjust.onResume()
    override fun onActivityPaused(activity: Activity) = Adjust.onPause()
    /**
     * The remaining five callbacks return Unit and report nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
