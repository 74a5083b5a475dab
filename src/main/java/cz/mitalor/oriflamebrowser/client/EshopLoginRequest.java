/*
 * A Volley request whose result is a cookie string rather than the body. parseNetworkResponse runs
 * on a Volley worker thread and reuses LoginRequest.cookies, so this login builds the Cookie value
 * the same way. deliverResponse then passes the string on.
 */
package cz.mitalor.oriflamebrowser.client;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import cz.mitalor.translations.client.BaseRequest;

/**
 * GET of the e-shop's single sign-on page with the sales site's session id. Delivers the cookies
 * that the e-shop sets, the e-shop session.
 */
public class EshopLoginRequest extends BaseRequest<String> {

    private Response.Listener<String> successListener;

    public EshopLoginRequest(String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.successListener = successListener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The body is never read. A reply with no Set-Cookie header still succeeds, with an empty
        // string.
        return Response.success(LoginRequest.cookies(response), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // A null listener just drops the result; errors still go to the error listener given to
        // the superclass.
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }
}
