/*
 * Supplies locale codes, the shop locale and shop-specific texts from string resources;
 * updateContext swaps the context behind later lookups.
 */
package com.galvelix.deichmannapp.core.utils.locale

import android.content.Context
import java.util.Locale

interface LocaleProvider {

    fun getLocaleString(): String?

    fun getShopLocale(): Locale

    fun getLocaleCode(): String?

    fun getLanguageString(): String?

    fun getShopSpecificString(stringResource: Int): String

    fun getShopSpecificValue(stringResource: Int): String

    fun mapPdpBannerBullet(stringResource: Int): String

    fun updateContext(context: Context)
}
