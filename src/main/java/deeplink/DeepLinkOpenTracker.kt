/*
 * Implements the deep-link API by resolving a DeepLinkComponent from the dependency container on
 * every call and forwarding the activity, intent and optional listener to its internal tracker.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import app.billing.DependencyContainer
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.deeplink.DeepLinkApi
import di.DeepLinkComponent

class DeepLinkOpenTracker : DeepLinkApi {

    override fun trackDeepLinkOpen(
        activity: Activity,
        intent: Intent,
        listener: CompletionListener?
    ) {
        val deepLinkComponent = DependencyContainer.resolve() as DeepLinkComponent
        deepLinkComponent.getDeepLinkInternal().trackDeepLinkOpen(activity, intent, listener)
    }
}
