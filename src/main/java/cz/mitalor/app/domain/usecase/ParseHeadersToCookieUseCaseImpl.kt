/*
 * Builds one cookie value from header strings by keeping the part before the first semicolon of
 * each and skipping usdata entries.
 */
package cz.mitalor.app.domain.usecase

class ParseHeadersToCookieUseCaseImpl : ParseHeadersToCookieUseCase {

    override fun parse(headers: List<String>): String {
        var cookie = ""
        headers.forEach {
            if (it.startsWith("usdata")) return@forEach // ignore usdata
            cookie += it.split(";").first() + "; "
        }
        // Removes the trailing separator, so ["a=1; Path=/", "b=2"] gives "a=1; b=2", and empty
        // input gives an empty string.
        if (cookie.length > 2) {
            cookie = cookie.substring(0, cookie.length - 2)
        }
        return cookie
    }
}
