package cz.mitalor.app.domain

/**
 * Contract for supplying the user agent as a plain string.
 */
interface UserAgentRepository {

    fun getUserAgent(): String
}
