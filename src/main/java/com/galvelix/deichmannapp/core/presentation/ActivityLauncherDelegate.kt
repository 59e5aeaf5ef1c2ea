/*
 * Declares an empty marker type; BaseActivity receives an injected set of its implementations.
 */
package com.galvelix.deichmannapp.core.presentation

interface ActivityLauncherDelegate
