/*
 * Contract for supplying the user agent string attached to requests.
 */
package cz.mitalor.app.domain.repository

interface UserAgentRepository {

    val userAgent: String
}
