/*
 * Enumerates the four base stores: women, men, children and sports.
 */
package com.galvelix.sdk.enums

enum class BaseStore {
    WOMEN,
    MEN,
    CHILDREN,
    SPORTS
}
