/*
 * Holds the app's fixed colors as ARGB constants in one object: light, base and dark brand tones,
 * the Ori greens, greys and white, neutral and grey ramps, and several service colors.
 */
package com.galveza.core.ui.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * The literal has no alpha byte, so the top eight bits are zero and this is fully transparent
     * white, not opaque white.
     */
    val Transparent = Color(0xFFFFFF)

    /**
     * Pale tints, one per brand hue; green here pairs with Emerald in the base and dark groups.
     */
    val BrandLightRed = Color(0xFFE3D4D2)
    val BrandLightPink = Color(0xFFDFC2C3)
    val BrandLightOrange = Color(0xFFEFBE9B)
    val BrandLightYellow = Color(0xFFEBD797)
    val BrandLightGreen = Color(0xFFB9C5B8)
    val BrandLightTurquoise = Color(0xFFB8DCD2)
    val BrandLightNavy = Color(0xFFA7BBD5)
    val BrandLightPurple = Color(0xFFB3AFC4)
    val BrandLightBrown = Color(0xFFD6C4B7)

    /**
     * Base brand hues; the light and dark groups hold one tone of each.
     */
    val BrandRed = Color(0xFFC00D1E)
    val BrandPink = Color(0xFFE782A9)
    val BrandOrange = Color(0xFFE47100)
    val BrandYellow = Color(0xFFFFC62C)
    val BrandEmerald = Color(0xFF43AF2A)
    val BrandTurquoise = Color(0xFF00ADC6)
    val BrandNavy = Color(0xFF0046BA)
    val BrandPurple = Color(0xFF92318E)
    val BrandBrown = Color(0xFF935F37)

    /**
     * Darker shades of the base hues above.
     */
    val BrandDarkRed = Color(0xFF953820)
    val BrandDarkPink = Color(0xFF6C1D45)
    val BrandDarkOrange = Color(0xFFAE6C04)
    val BrandDarkYellow = Color(0xFF9A7611)
    val BrandDarkEmerald = Color(0xFF335424)
    val BrandDarkTurquoise = Color(0xFF006171)
    val BrandDarkNavy = Color(0xFF002C71)
    val BrandDarkPurple = Color(0xFF512C6C)
    val BrandDarkBrown = Color(0xFF4E3523)

    val OriGreen = Color(0xFFA9C23F)
    val OriLightEmerald = Color(0xFFDBFFBC)

    val OriGrey = Color(0xFF97A5A7)
    val OriLightGrey = Color(0xFFC6CFCD)
    val OriDarkGrey = Color(0xFF646468)

    val OriWhite = Color(0xFFF9F9F9)

    val Black = Color(0xFF000000)


    /**
     * Ramp runs from darkest at 01 to pure opaque white at 10.
     */
    val Neutral01 = Color(0xFF222222)
    val Neutral02 = Color(0xFF383838)
    val Neutral03 = Color(0xFF555555)

    val Neutral04 = Color(0xFF727272)
    val Neutral05 = Color(0xFF888888)
    val Neutral06 = Color(0xFFC0C0C0)

    val Neutral07 = Color(0xFFE2E2E2)
    val Neutral08 = Color(0xFFF5F5F5)
    val Neutral09 = Color(0xFFFCFCFC)
    val Neutral10 = Color(0xFFFFFFFF)

    /**
     * Numbered in reverse: Gray05 is darkest and Gray01 lightest, equal to Neutral08.
     */
    val Gray05 = Color(0xFF333333)
    val Gray04 = Color(0xFF666666)
    val Gray03 = Color(0xFFCCCCCC)
    val Gray02 = Color(0xFFE5E5E5)
    val Gray01 = Color(0xFFF5F5F5)
    val SubtlePink400 = Color(0xFFCF6679)
    val FacebookBlue = Color(0xFF2F80ED)
    /**
     * Same value as Neutral07.
     */
    val GoogleGray = Color(0xFFE2E2E2)
    val AppleBlack = Color(0xFF2C2C2E)

    val Red900 = Color(0xFFB00020)

}
