package cz.mitalor.feature.common.webview.domain.repository

import android.content.Context

import cz.mitalor.app.ui.view.AAWebView

/**
 * Passes null attributes, for creation from code rather than layout inflation.
 */
class ShoppingBagWebView(context: Context) : AAWebView(context, null)
