/*
 * Holds one fixed set of Open Sans text styles: five bold headings and four regular body sizes,
 * each read through a public getter that returns a private instance. Line heights are 1.5 times
 * the font size, so 20.sp gives 30.sp, except the largest heading, which uses 1.2 times: 28.sp
 * gives 33.6.sp.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    /**
     * These getters sit above the private values they return, but they only run on access, and by
     * then the object's initialisation has set every value.
     */
    val h1
        get() = H1
    val h2
        get() = H2
    val h3
        get() = H3
    val h4
        get() = H4
    val h5
        get() = H5

    val body1
        get() = Body1
    val body2
        get() = Body2
    val body3
        get() = Body3
    val body4
        get() = Body4

    /**
     * Every style uses openSansFont and picks a weight that family lists, so headings resolve to
     * the bold file and body text to the regular one.
     */
    private val H1 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFont,
        lineHeight = 33.6.sp,
    )
    private val H2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFont,
        lineHeight = 36.sp,
    )
    private val H3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFont,
        lineHeight = 30.sp,
    )
    private val H4 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFont,
        lineHeight = 27.sp,
    )
    /**
     * H5 matches Body1 in size and line height and differs only in weight.
     */
    private val H5 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFont,
        lineHeight = 24.sp,
    )

    private val Body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = openSansFont,
        lineHeight = 24.sp,
    )
    private val Body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = openSansFont,
        lineHeight = 21.sp,
    )
    private val Body3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = openSansFont,
        lineHeight = 18.sp,
    )
    private val Body4 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = openSansFont,
        lineHeight = 15.sp,
    )
}
