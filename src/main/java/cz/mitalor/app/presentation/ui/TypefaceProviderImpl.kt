/*
 * Loads typefaces from the assets of a context obtained from the supplied function on each call.
 */
package cz.mitalor.app.presentation.ui

import android.content.Context
import android.graphics.Typeface

class TypefaceProviderImpl(private val getContext: () -> Context) : TypefaceProvider {
    override fun createFromAsset(path: String): Typeface {
        return Typeface.createFromAsset(getContext().assets, path)
    }
}
