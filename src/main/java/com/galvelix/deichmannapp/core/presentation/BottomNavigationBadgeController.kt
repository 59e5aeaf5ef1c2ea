/*
 * Keeps the badge colours of a bottom navigation view in step with the current navigation
 * destination. Two colours are read once from a colour state list: the checked-state colour goes
 * to the badge of the item matching the destination, and the default colour goes to every other
 * badge. Call attach to start listening and detach to stop. updateBadge creates, renumbers or
 * removes badges and colours new ones from the current destination.
 */
package com.galvelix.deichmannapp.core.presentation

import androidx.navigation.NavDestination
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavController
import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeDrawable
import android.os.Bundle
import androidx.core.view.iterator
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationBadgeController(
    private val bottomNavigationView: BottomNavigationView,
    private val navController: NavController,
    private val badgeBackgroundTintListRes: Int
) : OnDestinationChangedListener {
    private var isAttached: Boolean = false

    private val activeColor: Int
    private val inactiveColor: Int

    init {
        // If the resource yields no colour state list, both colours fall back to 0.
        val colorStateList = ContextCompat.getColorStateList(bottomNavigationView.context, badgeBackgroundTintListRes)
        activeColor = colorStateList?.getColorForState(intArrayOf(android.R.attr.state_checked), 0) ?: 0
        inactiveColor = colorStateList?.getColorForState(null, 0) ?: 0
    }

    fun attach() {
        // Throws instead of registering the listener a second time. Because detach clears the
        // flag, attach may be called again afterwards.
        if (isAttached) throw IllegalStateException(ISSUE_ALREADY_ATTACHED_MESSAGE)
        navController.addOnDestinationChangedListener(this)
        isAttached = true
    }

    fun detach() {
        isAttached = false
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Items without a badge get null from getBadge, and the safe calls skip them.
        for (menuItem in bottomNavigationView.menu) {
            val badgeDrawable = bottomNavigationView.getBadge(menuItem.itemId)
            if (menuItem.itemId == destination.id) {
                badgeDrawable?.setBackgroundColor(activeColor)
            } else {
                badgeDrawable?.setBackgroundColor(inactiveColor)
            }
        }
    }

    fun updateBadge(itemId: Int, number: Int) {
        // A count of zero or less removes the badge, so updateBadge(id, 0) hides it while
        // updateBadge(id, 3) shows 3.
        if (number > 0) {
            getOrCreateBadge(itemId).setNumber(number)
        } else {
            bottomNavigationView.removeBadge(itemId)
        }
    }

    private fun getOrCreateBadge(itemId: Int): BadgeDrawable {
        return bottomNavigationView.getOrCreateBadge(itemId).apply {
            val navDestination = navController.currentDestination
            if (navDestination != null && itemId == navDestination.id) {
                setBackgroundColor(activeColor)
            } else {
                setBackgroundColor(inactiveColor)
            }
        }
    }

    companion object {
        private const val ISSUE_ALREADY_ATTACHED_MESSAGE = "Badge controller is already attached!"
    }
}
