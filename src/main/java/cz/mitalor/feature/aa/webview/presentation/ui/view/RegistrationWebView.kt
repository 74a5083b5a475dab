package cz.mitalor.feature.aa.webview.presentation.ui.view

import android.content.Context
import android.util.AttributeSet

import cz.mitalor.app.ui.view.AAWebView

/**
 * The anonymous-area web view (registration form and other pages); inflated from
 * fragment_aa_webview and fragment_register_with_sponsor_id, so it takes the layout's attributes.
 */
class RegistrationWebView(context: Context, attrs: AttributeSet?) : AAWebView(context, attrs)
