/*
 * Converts the app's base store one to one into the SDK base store of the same name.
 */
package com.galvelix.deichmannapp.user.domain.model

fun BaseStore.toSdkBaseStore(): com.galvelix.sdk.enums.BaseStore =
    when (this) {
        BaseStore.WOMEN -> com.galvelix.sdk.enums.BaseStore.WOMEN
        BaseStore.MEN -> com.galvelix.sdk.enums.BaseStore.MEN
        BaseStore.CHILDREN -> com.galvelix.sdk.enums.BaseStore.CHILDREN
    }
