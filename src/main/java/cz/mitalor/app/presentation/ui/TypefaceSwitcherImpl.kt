/*
 * Replaces a TextView's typeface with one of two asset fonts, both loaded once at construction,
 * choosing the bold font when the view's current typeface is bold.
 */
package cz.mitalor.app.presentation.ui

import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import cz.mitalor.translations.TypefaceSwitcher
import java.io.Serializable

class TypefaceSwitcherImpl(
    fontRegularPath: String,
    fontBoldPath: String,
    typefaceProvider: TypefaceProvider
) : TypefaceSwitcher, Serializable {

    private val regularTypeface: Typeface = typefaceProvider.createFromAsset(fontRegularPath)
    private val boldTypeface: Typeface = typefaceProvider.createFromAsset(fontBoldPath)

    override fun switchTypeface(textView: TextView, attributeSet: AttributeSet) {
        // Only boldness carries over, so a bold italic view gets the plain bold font and loses its
        // italics.
        textView.typeface = if (textView.typeface.isBold)
            boldTypeface
        else
            regularTypeface
    }
}
