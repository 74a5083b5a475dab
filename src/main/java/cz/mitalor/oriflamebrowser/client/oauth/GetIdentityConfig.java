/*
 * Fetches an identity configuration with a Volley GET request and turns a successful reply into an
 * IdentityConfigModel. parseNetworkResponse parses a 200 body as JSON and turns any other status
 * into an error for the error listener handed to the base class. deliverResponse then passes the
 * parsed model to the success listener.
 */
package cz.mitalor.oriflamebrowser.client.oauth;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.net.HttpURLConnection;

import cz.mitalor.oriflamebrowser.model.oauth.IdentityConfigModel;
import cz.mitalor.translations.client.BaseRequest;

public class GetIdentityConfig extends BaseRequest<IdentityConfigModel> {

    private Response.Listener<IdentityConfigModel> successListener;

    public GetIdentityConfig(String url, Response.Listener<IdentityConfigModel> successListener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.successListener = successListener;
    }

    @Override
    protected Response<IdentityConfigModel> parseNetworkResponse(NetworkResponse response) {
        Response<IdentityConfigModel> identityConfigModelResponse;
        // Any status other than 200, including other 2xx codes, is reported as a VolleyError that
        // wraps the raw response.
        if (response.statusCode != HttpURLConnection.HTTP_OK) {
            identityConfigModelResponse = Response.error(new VolleyError(response));
        } else {
            Gson gson = new Gson();

            // The body bytes are decoded with the platform default charset, and Gson maps them
            // onto the model's fields. The reply's cache headers are kept for Volley's cache.
            IdentityConfigModel identityConfig = gson.fromJson(new String(response.data), IdentityConfigModel.class);

            identityConfigModelResponse = Response.success(identityConfig, HttpHeaderParser.parseCacheHeaders(response));
        }
        return identityConfigModelResponse;
    }

    @Override
    protected void deliverResponse(IdentityConfigModel response) {
        // A null success listener is allowed, and the parsed result is then dropped.
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }
}
