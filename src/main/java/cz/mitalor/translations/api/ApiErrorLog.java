/*
 * Handles a Retrofit response that did not succeed: it records the error body text, status code
 * and request URL through ErrorLoggerImpl, then logs a new ServerError. Exceptions thrown while
 * reading or logging are caught and ignored.
 */
package cz.mitalor.translations.api;

import cz.mitalor.oriflamebackend.api.error.ServerError;
import cz.mitalor.translations.ErrorLoggerImpl;

import retrofit2.Response;

public class ApiErrorLog {
    public static void logResponse(Response<?> response) {
        if (!response.isSuccessful()) {
            try {
                String bodyString = response.errorBody().string();
                if (bodyString != null) {
                    ErrorLoggerImpl.setString("responseData", bodyString);
                    // The status code is recorded only when the body string is non-null, but the
                    // URL is always set.
                    ErrorLoggerImpl.setInt("statusCode", response.code());
                }
                ErrorLoggerImpl.setString("url", response.raw().request().url().toString());
                ErrorLoggerImpl.logException(new ServerError());
            } catch (Exception ex) {
            }
        }
    }
}
