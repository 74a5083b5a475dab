/*
 * Fetches a special's JSON for a locale. The URL is the back-end library's labels URL for the
 * locale's market, with path set to the type. The parsed object goes to the listener on Volley's
 * delivery thread.
 */
package cz.mitalor.translations.client;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

import io.reactivex.rxjava3.core.Single;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET of the market data of a type ("marketdata?path=<type>&locale=") on the market of the
 * locale, delivered as its JSON object.
 */
public class SpecialRequest extends BaseRequest<JSONObject> {

    private final Response.Listener<JSONObject> listener;

    public SpecialRequest(final String locale, final String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Single.defer postpones Translator.get() and the URL lookup until getUrl subscribes on
        // Volley's network thread.
        super(Method.GET, Single.defer(() -> Translator.get().backendLibrary.getUrlInteractor()
                .getLabelsUrl(locale, LocaleUtils.getCountryCode(locale))
                .map(url -> withPath(url, type))), errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, or UTF-8 when the header names none.
            // Malformed JSON becomes a ParseError for the error listener.
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
