/*
 * Adds a modifier that draws a shimmering placeholder over content while visible is true, using
 * the theme's small shape when no shape is given.
 */
package com.galveza.core.ui.extension

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

fun Modifier.oriPlaceholder(
    visible: Boolean,
    shape: Shape? = null
) = composed {
    // Runs inside composed so the theme shape and shimmer highlight are read from the composition
    // where the modifier is applied.
    Modifier.placeholder(
        visible = visible,
        shape = shape ?: MaterialTheme.shapes.small,
        highlight = PlaceholderHighlight.shimmer()
    )
}
