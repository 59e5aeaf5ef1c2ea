/*
 * Supplies the singleton AllowList that the MyAccountWebViewAllowList qualifier resolves to, built
 * from a single allowed host.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.presentation.webview.AllowList
import com.galvelix.deichmannapp.di.webview.MyAccountWebViewAllowList
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProdWebViewConfigModule {

    @Provides
    @Singleton
    @MyAccountWebViewAllowList
    fun provideMyAccountWebViewAllowList(): AllowList =
        AllowList(allowedHosts = ALLOWED_MY_ACCOUNT_HOSTS)

    companion object {
        // This is the only entry passed as allowedHosts; add hosts here to extend the list.
        private val ALLOWED_MY_ACCOUNT_HOSTS = listOf("www.shop.example")
    }
}
