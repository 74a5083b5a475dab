/*
 * Wraps content in the day colour theme and the package's spacing, typography and shapes.
 * LocalColorTheme and the Material colours are read from one DayColorTheme instance, so both
 * report the same palette.
 */
package com.galveza.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's Compose theme: the day colour theme, spacing, typography and shapes of this package.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colorTheme = DayColorTheme()
    CompositionLocalProvider(
        LocalColorTheme provides colorTheme,
        localSpacing provides Spacing(),
    ) {
        MaterialTheme(
            colors = colorTheme.material,
            typography = typography,
            shapes = shapes,
            content = content,
        )
    }
}
