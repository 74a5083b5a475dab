/*
 * Builds a spring animation for one float property of any object.
 */
package cz.mitalor.feature.aa.main.presentation.ui.ext

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation

fun <K> K.springAnimationOf(property: FloatPropertyCompat<K>): SpringAnimation =
    SpringAnimation(this, property).apply {
        // Every spring built here starts at 500 units per second.
        setStartVelocity(500f)
    }
