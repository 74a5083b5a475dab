/*
 * A WebView that turns on JavaScript, DOM storage and cookie acceptance as it is constructed.
 * CookieManager.getInstance is app-wide, so enabling cookies here affects every WebView in the
 * process.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView

/**
 * Off-screen WebView for the e-commerce login: it is never attached to a window, it only runs the
 * login page until the page redirects to the local callback address.
 */
class LoginWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The login session is kept in cookies, which are flushed once the redirect arrives.
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
