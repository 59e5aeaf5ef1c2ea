/*
 * Base for view-binding activities that ties injected collaborators to the activity lifecycle. The
 * subclass's setBinding inflates the binding lazily, and onCreate sets it as the content view.
 * onCreate and onSaveInstanceState pass the state bundle to WeldeVexConfigProvider so it can
 * restore and save its state. Lifecycle observers are attached on each creation, legacy activity
 * results go to receivers by request code, and accessibility user properties are refreshed on
 * every resume.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.galvelix.deichmannapp.core.presentation.forceupdate.ActivityResultReceiver
import com.galvelix.deichmannapp.di.BaseActivityLifecycleObservers
import com.galvelix.deichmannapp.di.BaseActivityResultReceivers
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider
import com.galvelix.deichmannapp.tracking.AccessibilityTracking
import com.galvelix.deichmannapp.tracking.Tracking
import javax.inject.Inject

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Inflated on first access through setBinding, once per activity instance; onCreate forces
     * that first access.
     */
    val binding: T by lazy { setBinding(layoutInflater) }

    @Inject
    internal lateinit var weldeVexConfigProvider: WeldeVexConfigProvider

    @Inject
    @BaseActivityLifecycleObservers
    internal lateinit var lifecycleObservers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject
    internal lateinit var launcherDelegates: Set<@JvmSuppressWildcards ActivityLauncherDelegate>

    @Inject
    @BaseActivityResultReceivers
    internal lateinit var resultReceivers: Set<@JvmSuppressWildcards ActivityResultReceiver>

    @Inject
    internal lateinit var accessibilityTracking: AccessibilityTracking

    @Inject
    internal lateinit var tracking: Tracking

    /**
     * The cast throws if no fragment has this id or if that fragment is not a NavHostFragment.
     */
    fun findNavController(viewId: Int): NavController =
        (supportFragmentManager.findFragmentById(viewId) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        with(weldeVexConfigProvider) {
            restoreInstanceState(savedInstanceState)
        }

        lifecycleObservers.forEach { lifecycle.addObserver(it) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every receiver whose requestCode matches gets the result, so zero, one or several
        // handlers may run for a single request.
        resultReceivers
            .filter { it.requestCode == requestCode }
            .forEach { it.onResult(this, resultCode, data) }
    }

    override fun onResume() {
        super.onResume()
        accessibilityTracking.updateAccessibilityUserProperties()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        weldeVexConfigProvider.saveInstanceState(outState)
    }

    abstract fun setBinding(inflater: LayoutInflater): T
}
