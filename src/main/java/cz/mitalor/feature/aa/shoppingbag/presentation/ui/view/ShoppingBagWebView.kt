package cz.mitalor.feature.aa.shoppingbag.presentation.ui.view

import android.content.Context
import android.util.AttributeSet

import cz.mitalor.app.ui.view.AAWebView

/**
 * The basket web view: inflated from fragment_shoppingbag with the layout's attributes, or created
 * from code (the off-screen shop page) with none.
 */
class ShoppingBagWebView(context: Context, attrs: AttributeSet? = null) : AAWebView(context, attrs)
