/*
 * Contract for swapping a TextView's typeface, given an optional AttributeSet.
 */
package cz.mitalor.oriflameappsuite.util

import android.util.AttributeSet
import android.widget.TextView

interface TypefaceSwitcher {

    fun switchTypeface(textView: TextView, attributeSet: AttributeSet?)

}
