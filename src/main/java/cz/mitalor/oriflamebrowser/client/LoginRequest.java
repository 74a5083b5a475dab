/*
 * Sends a login and maps its JSON reply. getParams supplies the username and password form fields.
 * parseNetworkResponse turns a successful reply into a LoginResponse holding JSESSIONID and the
 * joined cookies, and turns a refusal into one of two Volley errors. cookies is package-private so
 * that EshopLoginRequest builds its Cookie value the same way.
 */
package cz.mitalor.oriflamebrowser.client;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cz.mitalor.oriflamebrowser.util.LoginResponse;
import cz.mitalor.translations.client.BaseRequest;

/**
 * POST of a consultant's user name and password to the sales site's login. Delivers the session id
 * of the reply and its cookies; a reply that refuses the credentials is an AuthFailureError, any
 * other refusal a ServerError.
 */
public class LoginRequest extends BaseRequest<LoginResponse> {

    private final String username;
    private final String password;
    private Response.Listener<LoginResponse> successListener;

    public LoginRequest(String username, String password, String url, Response.Listener<LoginResponse> successListener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.username = username;
        this.password = password;
        this.successListener = successListener;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        return params;
    }

    @Override
    protected Response<LoginResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject body = new JSONObject(new String(response.data));
            // Only a LoginSuccess of true continues, so a missing flag counts as failure. For
            // example, {"LoginSuccess":false} alone gives a ServerError carrying the response;
            // adding "LoginFailedByBadCredentials":true gives an AuthFailureError instead.
            if (!body.optBoolean("LoginSuccess", false)) {
                return Response.error(body.optBoolean("LoginFailedByBadCredentials", false) ? new AuthFailureError() : new ServerError(response));
            }
            LoginResponse loginResponse = new LoginResponse();
            // The null fallback means a reply without JSESSIONID still succeeds, with jSessionId
            // left null.
            loginResponse.jSessionId = body.optString("JSESSIONID", null);
            loginResponse.cookies = cookies(response);
            return Response.success(loginResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * The name=value part of each Set-Cookie header, joined as a Cookie header value.
     */
    static String cookies(NetworkResponse response) {
        StringBuilder cookies = new StringBuilder();
        // A null header list yields an empty string.
        if (response.allHeaders != null) {
            for (Header header : response.allHeaders) {
                // The header name is compared ignoring case, so set-cookie counts too.
                if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
                    if (cookies.length() > 0) {
                        cookies.append("; ");
                    }
                    // Splitting with a limit of 2 keeps only the text before the first semicolon,
                    // which drops attributes. For example, "a=1; Path=/" and "b=2; HttpOnly" give
                    // "a=1; b=2", and a value without a semicolon is kept whole.
                    cookies.append(header.getValue().split(";", 2)[0]);
                }
            }
        }
        return cookies.toString();
    }

    @Override
    protected void deliverResponse(LoginResponse response) {
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }
}
