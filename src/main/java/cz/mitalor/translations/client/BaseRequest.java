/*
 * Base for Volley requests whose URL is either fixed or supplied by a Single. getUrl waits for
 * that Single on first use and keeps the answer. withPath rewrites one query parameter of such a
 * URL.
 */
package cz.mitalor.translations.client;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

/**
 * Base of the app's Volley requests. A request may take its URL from the back-end library's URL
 * interactor: that URL is resolved when Volley sends the request, on its network thread, and such
 * a request is not cached.
 */
public abstract class BaseRequest<T> extends Request<T> {

    private Single<String> urlSource;
    private String resolvedUrl;

    public BaseRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    protected BaseRequest(int method, Single<String> url, Response.ErrorListener errorListener) {
        super(method, "", errorListener);
        this.urlSource = url;
        setShouldCache(false);
    }

    @Override
    public String getUrl() {
        if (urlSource == null) {
            return super.getUrl();
        }
        // A failed or late URL throws here, and Volley hands it to the error listener.
        if (resolvedUrl == null) {
            // Blocks the calling thread for at most Volley's default timeout. The kept result is
            // reused by later calls, for example on a retry.
            resolvedUrl = urlSource.timeout(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS).blockingGet();
        }
        return resolvedUrl;
    }

    /**
     * The same URL with its "path" query parameter set to the given market data path.
     */
    protected static String withPath(String url, String path) {
        Uri uri = Uri.parse(url);
        // Re-adds every parameter in its original order and replaces only the values of path. For
        // example, ?path=a&locale=cs with path b gives ?path=b&locale=cs. Without a path
        // parameter, none is added.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, name.equals("path") ? path : value);
            }
        }
        return builder.build().toString();
    }
}
