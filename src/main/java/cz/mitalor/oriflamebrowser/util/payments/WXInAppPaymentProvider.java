/*
 * Launches a WeChat in-app payment from the backend payment response. startPayment creates and
 * registers a WeChat API handle. If the WeChat app is installed, it sends that app a PayReq built
 * from the response's provider parameters; otherwise it shows a toast.
 */
package cz.mitalor.oriflamebrowser.util.payments;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.util.Util;

public class WXInAppPaymentProvider extends PaymentProvider {

    public static final String WECHAT_PROVIDER = "Wechat";

    public WXInAppPaymentProvider(AppCompatActivity activity, PaymentDataResponse data) {
        super(activity, data);
    }

    @Override
    public void startPayment() {
        IWXAPI api = getApi();
        // Checking for the app first means no request is sent when nothing can receive it, and the
        // user gets a localized hint instead.
        if (api.isWXAppInstalled()) {
            api.sendReq(getPayRequest());
        } else {
            Util.showToast(activity, R.string.lbl_payment_no_wx_installed);
        }
    }

    private IWXAPI getApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    /**
     * Copies each provider parameter into the matching PayReq field. Returns null when the
     * response carries no provider parameters.
     */
    private PayReq getPayRequest() {
        if (data.getProviderParameters() != null) {
            PayReq request = new PayReq();
            request.appId = data.getProviderParameters().getAppId();
            request.partnerId = data.getProviderParameters().getPartnerId();
            request.prepayId = data.getProviderParameters().getPrepayId();
            request.packageValue = data.getProviderParameters().getSPackage();
            request.nonceStr = data.getProviderParameters().getNoncestr();
            request.timeStamp = data.getProviderParameters().getTimestamp();
            request.sign = data.getProviderParameters().getSign();
            return request;
        } else return null;
    }
}
