/*
 * Wraps a Material color set so a theme travels as one value.
 */
package com.galveza.core.ui.theme

import androidx.compose.material.Colors

data class ColorTheme(
    val material: Colors
)
