/*
 * Qualifier tying List<Client> injections to SupportedClientModule's filtered client list.
 */
package com.galvelix.deichmannapp.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
annotation class SupportedClients
