/*
 * Creates the single RequestQueue lazily under the class lock on the first add. That is the moment
 * TranslatorProvider.appContext is read, so it must be set before the first request.
 */
package cz.mitalor.translations.client;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import cz.mitalor.translations.TranslatorProvider;

/**
 * The one Volley request queue of the app, created on the first request with the application
 * context.
 */
public class HttpClient {

    private static RequestQueue requestQueue;

    public static synchronized void add(Request<?> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(TranslatorProvider.appContext);
        }
        requestQueue.add(request);
    }
}
