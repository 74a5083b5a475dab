/*
 * Supplies the day color theme through a static composition local and exposes it as
 * MaterialTheme.ct, so composables read the nearest provided theme or the day theme by default.
 */
@file:JvmName("ColorThemeKt")

package com.galveza.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Static local: a new provided value recomposes the whole subtree instead of only readers; the
 * default is built when read without a provider.
 */
val LocalColorTheme = staticCompositionLocalOf { DayColorTheme() }

@Suppress("FunctionName", "unused")
fun DayColorTheme(): ColorTheme {
    // Surface is plain white rather than the palette's off-white background, and error uses the
    // dark grey.
    return ColorTheme(
        material = lightColors(
            primary =ColorPalette.OriGreen,
            primaryVariant = ColorPalette.OriLightEmerald,
            secondary = ColorPalette.OriGrey,
            secondaryVariant = ColorPalette.OriLightGrey,
            background = ColorPalette.OriWhite,
            surface = Color.White,
            error = ColorPalette.OriDarkGrey
        ),
    )
}



/**
 * ReadOnlyComposable lets this getter read the local without its own restart group.
 */
val MaterialTheme.ct
    @Composable
    @ReadOnlyComposable
    get() = LocalColorTheme.current
