/*
 * A Volley GET whose JSON reply is reduced to one flag. parseNetworkResponse parses the body as a
 * JSON object and reads Succeeded, and deliverResponse forwards the value when a listener was
 * given.
 */
package cz.mitalor.oriflamebrowser.client;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import cz.mitalor.translations.client.BaseRequest;

/**
 * GET of the sales site's forgotten password page of a consultant. Delivers the reply's
 * "Succeeded"; a reply without it counts as a failure.
 */
public class ForgotPasswordRequest extends BaseRequest<Boolean> {

    private Response.Listener<Boolean> successListener;

    public ForgotPasswordRequest(String url, Response.Listener<Boolean> successListener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.successListener = successListener;
    }

    @Override
    protected Response<Boolean> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject body = new JSONObject(new String(response.data));
            // optBoolean also accepts the string "true". A missing or non-boolean Succeeded gives
            // false, so a reply such as {} still succeeds with false.
            return Response.success(body.optBoolean("Succeeded", false), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // A body that is not a JSON object, such as an HTML page or a JSON array, reaches the
            // error listener as a ParseError instead of false.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Boolean response) {
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }
}
