package com.galvelix.deichmannapp.user.presentation.model

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object PhoneNumberUtilModule {

    // Builds the util with metadata loaded from the app's assets
    fun providePhoneNumberUtil(context: Context): PhoneNumberUtil {
        // Each call creates a new instance, so callers that want sharing must keep the result.
        return PhoneNumberUtil.createInstance(context)
    }
}
