/*
 * Base for payment providers: the constructor stores the hosting activity and the backend payment
 * response, which subclasses read when startPayment launches the payment.
 */
package cz.mitalor.oriflamebrowser.util.payments;

import androidx.appcompat.app.AppCompatActivity;

import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse;

public abstract class PaymentProvider {

    protected AppCompatActivity activity;
    protected PaymentDataResponse data;

    public PaymentProvider(AppCompatActivity activity, PaymentDataResponse data){
        this.activity=activity;
        this.data=data;
    }

    public abstract void startPayment();
}
