package cz.mitalor.feature.notificationlist.utils.ext

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation

/** Creates [SpringAnimation] for given object and properly sets start velocity. */
fun <K> K.springAnimationOf(property: FloatPropertyCompat<K>): SpringAnimation {
    // Start velocity is in the property's units per second, giving the spring an initial push.
    return SpringAnimation(this, property).apply { this.setStartVelocity(START_VELOCITY) }
}

private const val START_VELOCITY = 500f
