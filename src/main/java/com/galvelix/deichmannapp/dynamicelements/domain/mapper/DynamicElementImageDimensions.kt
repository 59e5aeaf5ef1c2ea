/*
 * Computes pixel sizes for teaser, mini teaser and campaign images from the system display width.
 * Every getter rereads the display metrics on each access.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.mapper

import android.content.res.Resources
import com.galvelix.occ.bridge.android.commerce.model.ImageDimensions

object DynamicElementImageDimensions {

    // Normal teaser tiles
    private val halfScreenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels / 2

    /**
     * Half the screen width, with height at a 7:9 width-to-height ratio and truncating integer
     * division, so a 1080 px width gives 540 by 694.
     */
    val teaserTileImageDimensions: ImageDimensions
        get() = ImageDimensions(
            width = halfScreenWidth,
            height = (halfScreenWidth * 9 / 7)
        )

    // Mini teaser tiles
    private val thirdScreenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels / 3

    /**
     * Square tiles: a 1080 px width gives 360 by 360.
     */
    val miniTeaserTileImageDimensions: ImageDimensions
        get() = ImageDimensions(width = thirdScreenWidth, height = thirdScreenWidth)

    // Campaign images
    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * A 1080 px width gives 1080 by 720.
     */
    val campaignImageDimensions: ImageDimensions
        get() = ImageDimensions(
            width = screenWidth,
            height = (screenWidth * 2 / 3) // Standard 3:2 aspect ratio
        )
}
