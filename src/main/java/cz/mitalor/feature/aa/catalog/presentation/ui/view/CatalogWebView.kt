package cz.mitalor.feature.aa.catalog.presentation.ui.view

import android.content.Context
import android.util.AttributeSet

import cz.mitalor.app.ui.view.AAWebView

/**
 * The catalogue web view; inflated from fragment_catalog, so it takes the layout's attributes.
 */
class CatalogWebView(context: Context, attrs: AttributeSet?) : AAWebView(context, attrs)
