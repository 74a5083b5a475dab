/*
 * Shows the page at a URL in a dialog whose whole content is a WebView. newInstance puts the URL
 * into the fragment's arguments and onCreateView reads it back, so the fragment must be created
 * through newInstance.
 */
package cz.mitalor.oriflamebrowser.manager.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Dialog showing one page (the terms page the web view stops at) in its own web view, so the
 * browser tab keeps its place.
 */
public class WebViewDialogFragment extends DialogFragment {

    private static final String ARG_URL = "url";

    public static WebViewDialogFragment newInstance(String url) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle args = new Bundle();
        // The framework keeps a fragment's arguments when it is recreated, so the URL survives a
        // configuration change.
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Links inside the dialog stay in the dialog.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
