/*
 * Base for payment providers: it holds the hosting activity and the server's payment data, and
 * each subclass starts its own payment flow in startPayment.
 */
package cz.mitalor.oriflamebrowser.legacy.util.payments;

import androidx.appcompat.app.AppCompatActivity;

import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse;

public abstract class PaymentProvider {

    protected AppCompatActivity activity;
    protected PaymentDataResponse data;

    public PaymentProvider(AppCompatActivity activity, PaymentDataResponse data) {
        this.activity = activity;
        this.data = data;
    }

    public abstract void startPayment();
}
