/*
 * Defines Material shapes with 4dp rounded corners for small and medium and square corners for
 * large.
 */
@file:JvmName("ShapeKt")

package com.galveza.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
