/*
 * Declares loading a Typeface from an asset path given as a string.
 */
package cz.mitalor.app.presentation.ui

import android.graphics.Typeface

interface TypefaceProvider {
    fun createFromAsset(path: String): Typeface
}
