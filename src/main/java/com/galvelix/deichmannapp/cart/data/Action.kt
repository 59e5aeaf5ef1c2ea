/*
 * Marker interface with no members, used as the bound for effect action types.
 */
package com.galvelix.deichmannapp.cart.data

interface Action
