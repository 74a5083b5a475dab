/*
 * Defines a spacing scale built from one base unit and hands it to composables through a static
 * composition local, read with a MaterialTheme extension property.
 */
package com.galveza.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every step is a multiple of defaultSpacing, so with the default 4.dp x1p5 is 6.dp and xl (x6) is
 * 24.dp. Only defaultSpacing takes part in equals and copy.
 */
data class Spacing(val defaultSpacing: Dp = 4.dp) {
    val x0p5: Dp = defaultSpacing / 2f
    val x1: Dp = defaultSpacing
    val x1p5: Dp = defaultSpacing * 1.5f
    val x2: Dp = defaultSpacing * 2f
    val x3: Dp = defaultSpacing * 3f
    val x4: Dp = defaultSpacing * 4f
    val x5: Dp = defaultSpacing * 5f
    val x6: Dp = defaultSpacing * 6f
    val x7: Dp = defaultSpacing * 7f
    val x8: Dp = defaultSpacing * 8f
    val x9: Dp = defaultSpacing * 9f
    val x10: Dp = defaultSpacing * 10f
    val xs: Dp = x0p5
    val s: Dp = x1
    val m: Dp = x2
    val l: Dp = x4
    val xl: Dp = x6
    val xxl: Dp = x8
}

/**
 * Gives Spacing() when no provider is in scope. Because it is static, providing a new value
 * recomposes the whole subtree below it.
 */
val localSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }

val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = localSpacing.current
