package com.galvelix.deichmannapp.core.utils

import androidx.fragment.app.Fragment

/** Function form of [navHostContainerFragment], for the screens that postpone its transitions. */
fun Fragment.getNavHostContainerFragment(): Fragment = navHostContainerFragment

/**
 * Renamed for the JVM, where both functions would compile to
 * getNavHostContainerFragment(Fragment).
 */
@JvmName("navHostContainerFragmentOf")
fun getNavHostContainerFragment(fragment: Fragment): Fragment = fragment.navHostContainerFragment
