/*
 * Outputs a web-view manager sends to its owner: payment start with the response data, section
 * changes given as old and new, and logout.
 */
package cz.mitalor.oriflamebrowser.manager;

import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse;

/**
 * Callbacks for WebViewManager outputs.
 */
public interface WebViewManagerCallbacks {
    void startPayment(PaymentDataResponse paymentDataResponse);

    void onSectionChanged(WebSection oldSection, WebSection newSection);

    void onLogout();
}
