/*
 * Finds a named parameter in a URL with a regex and emits its value, or fails with a
 * NullPointerException when it is absent.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single
import java.util.regex.Pattern

class ParseUrlParameterUseCaseImpl : ParseUrlParameterUseCase {
    override fun parse(url: String, parameter: String): Single<String> {
        return Single.create {
            // The lookbehind allows a match only at the start of the URL or after ?, & or #, so
            // "id" does not match "pid=3". The value stops at the first character that is not a
            // letter, digit, dot, underscore or hyphen.
            val pattern = Pattern.compile("(?<![^?&#])$parameter=[a-zA-Z0-9._-]*")
            val matcher = pattern.matcher(url)
            val value = if (matcher.find()) {
                // For "?a=x&b=y" and "b", the match is "b=y" and the result is "y". For "b=",
                // split keeps the empty part, so the Single succeeds with "".
                matcher.group().split("=").getOrNull(1)
            } else {
                null
            }
            if (value != null) {
                it.onSuccess(value)
            } else {
                it.tryOnError(NullPointerException("No parameter found in url"))
            }
        }
    }
}
