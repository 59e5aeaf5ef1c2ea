/*
 * Builds accessibility content descriptions by filling one shared format string with visible text
 * plus an extra accessibility phrase, moves accessibility focus, checks whether touch exploration
 * is active, and posts spoken announcements. The View and button builders return their receiver so
 * calls can be chained.
 */
package com.galvelix.deichmannapp.core.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.galvelix.deichmannapp.R
import com.google.android.material.tabs.TabLayout

fun View.withAccessibilityContentDescription(contentText: String, @StringRes accessibilityStringRes: Int): View {
	contentDescription = context.getString(
		R.string.accessibility_content_description_text,
		contentText,
		context.getString(accessibilityStringRes)
	)
	return this
}

fun View.withAccessibilityContentDescription(contentText: String, accessibilityString: String): View {
	contentDescription = context.getString(
		R.string.accessibility_content_description_text,
		contentText,
		accessibilityString
	)
	return this
}

/**
 * Reads the button's current text, so call this after the label is set, or the description keeps
 * the old text.
 */
fun AppCompatButton.withAccessibilityContentDescription(@StringRes accessibilityStringRes: Int): AppCompatButton {
	contentDescription = context.getString(
		R.string.accessibility_content_description_text,
		text,
		context.getString(accessibilityStringRes)
	)
	return this
}

fun View.accessibilityFocus(): View {
	performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
	// Focus is requested first, then a selection event is sent so services react to it.
	sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
	return this
}

fun isTalkBackEnabled(context: Context): Boolean {
	val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
	// Both checks must pass; an enabled service without touch exploration gives false.
	return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Unlike the View variants, this returns nothing and cannot be chained.
 */
fun TabLayout.Tab.setAccessibilityContentDescription(
	contentText: String,
	@StringRes accessibilityStringRes: Int
) {
	// Adding a content description to tab to indicate tab selection for accessibility
	val context = view.context
	contentDescription =
		context.getString(
			R.string.accessibility_content_description_text,
			contentText,
			context.getString(accessibilityStringRes)
		)
}

/**
 * Sends a refresh event (if accessibilityManager is active) to notify TalkBack of content changes
 */
fun Context.sendRefreshAccessibilityEvent(@StringRes eventId: Int) {
	// A missing manager or a disabled service sends nothing.
	getSystemService(AccessibilityManager::class.java)?.also { accessibilityManager ->
		if (accessibilityManager.isEnabled) {
			val event = AccessibilityEvent.obtain()
			event.apply {
				eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
				// The announcement text is the resolved string resource, not its id.
				text.add(getString(eventId))
			}
			accessibilityManager.sendAccessibilityEvent(event)
		}
	}
}
