/*
 * Binding adapters that extend a WebView's user agent and load URLs delivered as one-shot events.
 */
package cz.mitalor.feature.browser.presentation.ui.databinding

import android.webkit.WebView

import androidx.databinding.BindingAdapter

import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel

@BindingAdapter("customUserAgent")
fun WebView.addCustomUserAgent(customUserAgent: String) {
    // Appends to the existing agent string after a space instead of replacing it.
    this.settings.userAgentString += " $customUserAgent"
}

@BindingAdapter("loadUrlEvent")
fun WebView.loadEventUrl(event: WebViewTabViewModel.LoadUrl?) {
    // Consuming before loading stops a rebind with the same event from loading the URL again.
    if (event != null && !event.consumed) {
        event.consume()
        loadUrl(event.url)
    }
}
