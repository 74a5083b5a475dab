/*
 * Asks for a type's server time stamp on the locale's market, using the labels time-stamp URL with
 * path set to the type. The body is read with the shared Gson into a Timestamp and delivered as a
 * Date.
 */
package cz.mitalor.translations.client;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonParseException;

import cz.mitalor.oriflamebackend.api.gson.GsonHelper;
import cz.mitalor.oriflamebackend.model.Timestamp;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

import io.reactivex.rxjava3.core.Single;

import java.nio.charset.Charset;
import java.util.Date;

/**
 * GET of the server's time stamp of the market data of a type ("TimeStamps?path=<type>&locale=")
 * on the market of the locale. Delivers the latest date, or null when the server gave none.
 */
public class TimestampRequest extends BaseRequest<Date> {

    private final Response.Listener<Date> listener;

    public TimestampRequest(final String locale, final String type, Response.Listener<Date> listener, Response.ErrorListener errorListener) {
        super(Method.GET, Single.defer(() -> Translator.get().backendLibrary.getUrlInteractor()
                .getLabelsTimestampUrl(locale, LocaleUtils.getCountryCode(locale))
                .map(url -> withPath(url, type))), errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<Date> parseNetworkResponse(NetworkResponse response) {
        try {
            // No default charset is passed here, so when the header names none, Volley falls back
            // to ISO-8859-1.
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
            Timestamp timestamp = GsonHelper.getInstance().fromJson(json, Timestamp.class);
            // A time stamp of 0 or below counts as missing. For example, 0 delivers null, and 5000
            // delivers a Date 5 seconds after the epoch.
            Date date = timestamp != null && timestamp.getTimestamp() > 0 ? new Date(timestamp.getTimestamp()) : null;
            return Response.success(date, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Date response) {
        listener.onResponse(response);
    }
}
