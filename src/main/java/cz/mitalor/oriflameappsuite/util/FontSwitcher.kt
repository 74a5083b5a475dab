/*
 * Applies one of two asset fonts to TextViews: the bold font when the view's current typeface is
 * bold or bold is forced, otherwise the regular font. Constructing a FontSwitcher stores both
 * asset paths in shared companion state, so it must run before any font is requested. Each
 * typeface is loaded from assets on first use and cached. The ViewGroup walker recurses through
 * the tree and applies the same choice to every TextView it finds.
 */
package cz.mitalor.oriflameappsuite.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.Serializable

class FontSwitcher(fontRegularPath: String, fontBoldPath: String) : TypefaceSwitcher, Serializable {

    /**
     * These are companion fields, so a later instance replaces the paths for all callers, but
     * typefaces already cached are not reloaded.
     */
    init {
        FontSwitcher.fontRegularPath = fontRegularPath
        FontSwitcher.fontBoldPath = fontBoldPath
    }

    override fun switchTypeface(textView: TextView, attributeSet: AttributeSet?) {
        changeFont(textView)
    }

    companion object {

        private var fontRegularPath: String? = null

        private var fontBoldPath: String? = null

        var fontRegular: Typeface? = null

        var fontBold: Typeface? = null

        fun getFontRegular(context: Context?): Typeface? {
            if (fontRegular == null) {
                fontRegular = Typeface.createFromAsset(context?.assets, fontRegularPath)
            }

            return fontRegular
        }

        fun getFontBold(context: Context?): Typeface? {
            if (fontBold == null) {
                fontBold = Typeface.createFromAsset(context?.assets, fontBoldPath)
            }

            return fontBold
        }

        /**
         * Only a TextView is changed; any other view is left as it is.
         */
        fun changeFonts(view: View, attrs: AttributeSet?) {
            if (view is TextView) {
                changeFont(view)
            }
        }

        /**
         * Walks the tree depth-first and passes the same purgeBold to nested groups. Children that
         * are neither TextView nor ViewGroup are skipped.
         */
        @JvmOverloads
        fun changeFonts(parent: ViewGroup, purgeBold: Boolean = false) {
            val count = parent.childCount
            for (i in 0 until count) {
                val v = parent.getChildAt(i)
                if (v is TextView) {
                    changeFont(v, purgeBold)
                } else if (v is ViewGroup) {
                    changeFonts(v, purgeBold)
                }
            }
        }

        @JvmOverloads
        fun changeFont(textView: TextView?, purgeBold: Boolean = false) {
            val typeface = textView?.typeface
            // For example, a bold TextView with purgeBold false still gets the bold font, and
            // purgeBold true forces the bold font even on regular text.
            if (purgeBold || (typeface?.isBold == true)) {
                textView?.typeface = getFontBold(textView.context)
            } else {
                textView?.typeface = getFontRegular(textView?.context)
            }

        }

    }

}
