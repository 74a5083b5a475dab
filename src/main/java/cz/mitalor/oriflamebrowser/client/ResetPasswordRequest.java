/*
 * A Volley PUT that sends resetPasswordTo as a JSON body and never reads the reply body. getBody
 * and getBodyContentType must stay consistent, since the server decodes the bytes by the declared
 * charset.
 */
package cz.mitalor.oriflamebrowser.client;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo;
import cz.mitalor.translations.client.BaseRequest;

/**
 * PUT of the temporary and the new password to the account API. Delivers true once the password
 * is set.
 */
public class ResetPasswordRequest extends BaseRequest<Boolean> {

    private Response.Listener<Boolean> successListener;
    private ResetPasswordTo resetPasswordTo;

    public ResetPasswordRequest(String url, ResetPasswordTo resetPasswordTo, Response.Listener<Boolean> successListener, Response.ErrorListener errorListener) {
        super(Method.PUT, url, errorListener);
        this.resetPasswordTo = resetPasswordTo;
        this.successListener = successListener;
    }

    @Override
    public String getBodyContentType() {
        // UTF-8 here matches the getBytes charset in getBody.
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A new Gson is made on every call. By default Gson omits null fields, and a null
        // resetPasswordTo is sent as the text null.
        return new Gson().toJson(resetPasswordTo).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<Boolean> parseNetworkResponse(NetworkResponse response) {
        // Volley hands a non-2xx reply to the error listener, so a parsed reply means success.
        return Response.success(true, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Boolean response) {
        // The value is always true, because parseNetworkResponse never produces false.
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }
}
