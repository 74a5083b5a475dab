/*
 * SearchView that calls setRegularFont on its inner query text field and keeps a copy of the query
 * hint.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.R
import androidx.appcompat.widget.SearchView

import cz.mitalor.app.presentation.ui.ext.setRegularFont

class FontedSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SearchView(context, attrs, defStyleAttr) {

    init {
        // If no view with appcompat's search_src_text id is found, nothing is changed.
        findViewById<TextView>(R.id.search_src_text)?.setRegularFont()
    }

    /**
     * The setter forwards the value to queryHint as well.
     */
    var defaultQueryHint: String = ""
        set(value) {
            queryHint = value
            field = value
        }
}
