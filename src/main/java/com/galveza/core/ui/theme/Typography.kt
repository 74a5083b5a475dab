/*
 * Builds the app's Material typography on a three-font family. Each style sets its size, line
 * height and weight, and only the three largest headings set a black color.
 */
package com.galveza.core.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.mitalor.feature.ui.R

/**
 * Maps weights to fonts: Normal and Bold to their own files, and Black to the condensed bold file.
 * Other weights requested below, such as Medium, have no exact entry here, so font matching picks
 * from these three.
 */
val satoshiFontFamily =
    FontFamily(
        Font(R.font.sans_regular, FontWeight.Normal),
        Font(R.font.sans_bold, FontWeight.Bold),
        Font(R.font.sans_cond_bold, FontWeight.Black),
    )

/**
 * The Typography constructor applies defaultFontFamily to every style, including h4, h6 and the
 * subtitles, which keep their Material defaults. Styles that set no color (body1, body2, h5,
 * button, caption, overline) take it from the surrounding content color when Material Text draws
 * them.
 */
val typography =
    Typography(
        defaultFontFamily = satoshiFontFamily,
        h1 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 30.sp,
                lineHeight = 35.sp,
                color = ColorPalette.Black,
            ),
        h2 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 25.sp,
                lineHeight = 30.sp,
                color = ColorPalette.Black,
            ),
        h3 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 20.sp,
                lineHeight = 25.sp,
                color = ColorPalette.Black,
            ),
        body1 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                lineHeight = 19.sp,
            ),
        body2 =
            TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                lineHeight = 18.sp,
            ),
        h5 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
                lineHeight = 20.sp,
                letterSpacing = (-0.1).sp,
            ),
        button =
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            ),
        caption =
            TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
            ),
        overline =
            TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
            ),
    )
