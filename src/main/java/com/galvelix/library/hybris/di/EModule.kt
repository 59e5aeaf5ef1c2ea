package com.galvelix.library.hybris.di

import com.galvelix.library.hybris.eshop.internal.di.ShopModule
import com.galvelix.library.hybris.user.internal.di.UserModule
import dagger.Module

/**
 * The shop and user modules, whose connectors HybrisModule joins into the HybrisConnector.
 */
@Module(includes = [ShopModule::class, UserModule::class])
internal class EModule
