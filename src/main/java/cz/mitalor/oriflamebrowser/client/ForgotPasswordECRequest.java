/*
 * A Volley request that reduces the raw reply body to a Boolean. parseNetworkResponse decodes,
 * trims and parses the bytes, and deliverResponse forwards the value when a listener is set.
 */
package cz.mitalor.oriflamebrowser.client;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import cz.mitalor.translations.client.BaseRequest;

/**
 * POST that has the account API send a temporary password. Delivers the reply's boolean body.
 */
public class ForgotPasswordECRequest extends BaseRequest<Boolean> {

    private Response.Listener<Boolean> successListener;

    public ForgotPasswordECRequest(String url, Response.Listener<Boolean> successListener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.successListener = successListener;
    }

    @Override
    protected Response<Boolean> parseNetworkResponse(NetworkResponse response) {
        // parseBoolean returns true only for "true" in any letter case. So " TRUE\n" gives true,
        // while an empty body, JSON or any other text gives false rather than an error.
        return Response.success(Boolean.parseBoolean(new String(response.data).trim()), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Boolean response) {
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }
}
