/*
 * Holds a locale and an app id, with an optional color.
 */
package cz.mitalor.oriflameappsuite.model

import android.support.annotation.ColorInt

data class Config(val locale: String,
                  val appId: String) {

    constructor(locale: String, appId: String, @ColorInt refreshColor: Int) : this(locale, appId) {
        color = refreshColor
    }

    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it; null
     * unless the three-argument constructor ran.
     */
    @ColorInt
    var color: Int? = null
}
