/*
 * Starts a WeChat in-app payment from the server's payment data. startPayment creates and
 * registers a WeChat API client. If the WeChat app is on the device, it copies the provider
 * parameters into a PayReq and sends it. If the app is missing, it shows a toast instead.
 */
package cz.mitalor.oriflamebrowser.legacy.util.payments;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.util.Util;

public class WXInAppPaymentProvider extends PaymentProvider {

    public static final String WECHAT_PROVIDER = "Wechat";

    public WXInAppPaymentProvider(AppCompatActivity appCompatActivity, PaymentDataResponse data) {
        super(appCompatActivity, data);
    }

    @Override
    public void startPayment() {
        IWXAPI wechatAPI = createWxApi();
        // Checking for the app first means a device without WeChat gets a message rather than a
        // request with nowhere to go.
        if (wechatAPI.isWXAppInstalled()) {
            PayReq request = buildPayRequest();
            wechatAPI.sendReq(request);
        } else {
            Util.showToast(activity, R.string.lbl_payment_no_wx_installed);
        }

    }

    /**
     * The client is built fresh on each call and registered with the app id before it is returned,
     * so it is ready for the install check and sendReq.
     */
    private IWXAPI createWxApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    /**
     * Each PayReq field is copied one to one from the server's provider parameters, with no checks
     * or changes. The request is returned as null when the response has no provider parameters.
     */
    private PayReq buildPayRequest() {
        if (data.getProviderParameters() == null) {
            return null;
        }
        PayReq request = new PayReq();
        request.appId = data.getProviderParameters().getAppId();
        request.partnerId = data.getProviderParameters().getPartnerId();
        request.prepayId = data.getProviderParameters().getPrepayId();
        request.packageValue = data.getProviderParameters().getSPackage();
        request.nonceStr = data.getProviderParameters().getNoncestr();
        request.timeStamp = data.getProviderParameters().getTimestamp();
        request.sign = data.getProviderParameters().getSign();

        return request;
    }
}
